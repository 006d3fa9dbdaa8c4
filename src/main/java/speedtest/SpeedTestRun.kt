// The calls the view model and the runner make on the engine: SpeedTestClient.run (one whole test folded
// into a SpeedTestState), and Ping / PingJob / ThroughputMeasurer in the shape SpeedTestRunner calls them.
package speedtest

import app.speedtest.ui.LastSpeedTest
import app.speedtest.ui.SpeedTestDetails
import app.speedtest.ui.SpeedTestState
import app.speedtest.ui.TestState
import app.speedtest.ui.TestType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import lambdas.InvalidateListener
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs ping, download and upload, reporting the state after each event through [onProgress], then
 * fetches the public IP. Returns the Done state, or a Failed one carrying the error. [baseline] goes
 * with the result as its comparison.
 */
suspend fun SpeedTestClient.run(
    details: SpeedTestDetails,
    baseline: LastSpeedTest?,
    onProgress: (SpeedTestState) -> Unit,
): SpeedTestState {
    var state = SpeedTestState(
        status = TestState.Running,
        testedAtMillis = System.currentTimeMillis(),
        details = details,
        lastSpeedTest = baseline,
    )
    return try {
        runSpeedTest().collect { event ->
            state = when (event) {
                is Ping -> state.copy(pingMs = event.pingMs, jitterMs = event.jitterMs, phase = TestType.Download)
                is LiveDownload -> state.copy(liveMbps = event.liveMbps)
                is DownloadDone -> state.copy(downloadMbps = event.mbps, liveMbps = null, phase = TestType.Upload)
                is LiveUpload -> state.copy(liveMbps = event.liveMbps)
                is UploadDone -> state.copy(uploadMbps = event.mbps, liveMbps = null)
                else -> state
            }
            onProgress(state)
        }
        val publicIp = withContext(Dispatchers.IO) { ClientIpFetcher(this@run).fetch() }
        state.copy(status = TestState.Done, publicIp = publicIp)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.copy(status = TestState.Failed, liveMbps = null, error = e.message ?: e.toString())
    }
}

/** The Ping event from named values, as SpeedTestRunner builds it (a Java constructor takes no names). */
internal fun pingEvent(pingMs: Double, jitterMs: Double): Ping = Ping(pingMs, jitterMs)

/** Runs the ping job in this coroutine: (median ping, jitter) in ms. */
internal suspend fun PingJob(client: SpeedTestClient): Pair<Double, Double> = coroutineScope {
    suspendCoroutineUninterceptedOrReturn { continuation -> PingJob(client, continuation).invoke(this, continuation) }
}

/** Measures one transfer phase of this client; the workers run in a scope the phase waits for. */
internal suspend fun SpeedTestClient.ThroughputMeasurer(
    threadCount: Int,
    next: suspend (Double) -> Unit,
    block: (AtomicLong, AtomicBoolean, InvalidateListener) -> Unit,
): Double = coroutineScope { ThroughputMeasurer(threadCount, next, this@ThroughputMeasurer, block).measure(this) }
