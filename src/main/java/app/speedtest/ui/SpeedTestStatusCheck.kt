/*
 * Compares freshly read details with the stored test state. If a running test's availability no
 * longer matches, it cancels the test's job and marks the state Unavailable and interrupted.
 */
package app.speedtest.ui

import com.valtavo.peach.viewmodels.SpeedTestViewModel

internal class SpeedTestStatusCheck(
    private val viewModel: SpeedTestViewModel,
    private val detailsProvider: () -> SpeedTestDetails,
) {

    suspend fun run() {
        val fresh = detailsProvider()
        val stateHolder = viewModel.stateHolder
        val current = stateHolder.value
        // A running test is stopped once the connection situation it started under has changed.
        if (current.status == TestState.Running && current.details?.connectionStatus != fresh.connectionStatus) {
            // Stored details of null never match, so such a running test is stopped even when the
            // fresh status is Available.
            viewModel.runningJob?.cancel()
            viewModel.runningJob = null
            stateHolder.value = SpeedTestState(
                status = TestState.Unavailable,
                details = fresh,
                interrupted = true,
            )
        }
    }
}
