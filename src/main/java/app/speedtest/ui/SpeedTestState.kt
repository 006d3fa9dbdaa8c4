// The speed test as the view model holds it: status and phase, the values measured so far (liveMbps is the
// running rate of the current transfer phase) and the context of the run. SpeedTestClient.run folds the
// engine's events into it.
package app.speedtest.ui

data class SpeedTestState(
    @JvmField val status: TestState = TestState.Idle,
    val phase: TestType = TestType.Ping,
    val testedAtMillis: Long = 0L,
    val details: SpeedTestDetails? = null,
    val interrupted: Boolean = false,
    val pingMs: Double? = null,
    val jitterMs: Double? = null,
    val downloadMbps: Double? = null,
    val uploadMbps: Double? = null,
    val liveMbps: Double? = null,
    val publicIp: String? = null,
    val lastSpeedTest: LastSpeedTest? = null,
    val error: String? = null,
) {
    /** A test is under way, so the values are not final yet. */
    val isLoading: Boolean get() = status == TestState.Running

    fun hasError(): Boolean = error != null
}

/** The view model's spelling, with `state` for [SpeedTestState.status]. */
fun SpeedTestState(
    state: TestState,
    phase: TestType = TestType.Ping,
    testedAtMillis: Long = 0L,
    details: SpeedTestDetails? = null,
) = SpeedTestState(status = state, phase = phase, testedAtMillis = testedAtMillis, details = details)
