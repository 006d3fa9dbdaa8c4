package com.valtavo.peach.viewmodels

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtavo.peach.api.SpeedTestReportApi
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.api.SpeedTestReport
import app.speedtest.ui.Failed
import app.speedtest.ui.Sent
import app.speedtest.ui.SpeedTestResult
import app.speedtest.ui.TestAvailability
import com.valtavo.peach.datastore.PeachPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import app.speedtest.ui.LastSpeedTest
import app.speedtest.ui.SpeedTestDetails
import app.speedtest.ui.SpeedTestState
import app.speedtest.ui.TestState
import app.speedtest.ui.TestType
import app.speedtest.ui.getConnectionStatus
import speedtest.SpeedTestClient
import speedtest.run

class SpeedTestViewModel(
    private val userPreferences: DataStore<PeachPreferences>,
    private val reportApi: SpeedTestReportApi,
) : ViewModel() {


    private val _state = MutableStateFlow(SpeedTestState())
    val state: StateFlow<SpeedTestState> = _state.asStateFlow()


    private val client = SpeedTestClient()
    var runningJob: Job? = null

    /** The state as the app's lambdas write it (leave resets it, a connection change interrupts the run). */
    val stateHolder: MutableStateFlow<SpeedTestState> get() = _state

    /** The sending of the last run's report: none yet, Sent with its id, or Failed with the message. */
    val report = MutableStateFlow<SpeedTestResult?>(null)

    // Sends a finished run's report; the answer's id (or the error) becomes [report].
    private suspend fun sendReport(result: SpeedTestState) {
        report.value = when (val answer = reportApi.send(SpeedTestReport.from(result))) {
            is ApiResult.Success -> Sent(answer.data!!.id, true)
            else -> Failed(answer.error ?: "")
        }
    }

    // The stored baseline, but only if it was measured at most a day before [now].
    private suspend fun loadRecentBaseline(now: Long): LastSpeedTest? {
        val preferences = userPreferences.data.first()
        val summary = if (preferences.hasLastBaseline()) preferences.lastBaseline else null
        val baseline = LastSpeedTest.fromSummary(summary) ?: return null
        val age = now - baseline.testedAtMillis
        // A negative age (now earlier than testedAt) is rejected. If tested at 1_000 and now is
        // 86_401_000, the age is 86_400_000 and the baseline is still used. One millisecond later
        // it is not.
        return if (age in 0..BASELINE_MAX_AGE_MILLIS) baseline else null
    }

    // Stores a finished run: with the VPN off as the new baseline, else as the last VPN test. Runs
    // missing a measurement are not stored.
    private suspend fun saveBaseline(result: SpeedTestState) {
        val download = result.downloadMbps ?: return
        val upload = result.uploadMbps ?: return
        val ping = result.pingMs ?: return
        val baseline = LastSpeedTest(
            download,
            upload,
            ping,
            result.testedAtMillis,
            result.details?.serverName ?: ""
        )
        userPreferences.updateData { preferences ->
            if (result.details?.connectionStatus?.isBaseline != true) {
                return@updateData preferences.toBuilder().setLastSpeedTest(baseline.toSummary()).build()
            }
            preferences.toBuilder().setLastBaseline(baseline.toSummary()).build()
        }
    }

    fun startTest(details: SpeedTestDetails) {
        // Any earlier run is cancelled first, including when the new run turns out to be
        // unavailable.
        runningJob?.cancel()
        report.value = null

        val status = details.getConnectionStatus()
        if (!status.canRun) {
            _state.value = SpeedTestState(
                state = TestState.Unavailable,
                details = details
            )
            return
        }

        // The same timestamp stamps this run and serves as the reference point for the baseline's
        // age.
        val startedAt = System.currentTimeMillis()

        // Set before preferences are read, so the state is already Running in the Ping phase when
        // startTest returns.
        _state.value = SpeedTestState(
            state = TestState.Running,
            phase = TestType.Ping,
            testedAtMillis = startedAt,
            details = details
        )

        runningJob = viewModelScope.launch {
            val baseline = loadRecentBaseline(startedAt)
            val result = client.run(details, baseline) { progress -> _state.value = progress }
            _state.value = result
            saveBaseline(result)
            // Only a run through the tunnel is reported; a baseline stays on the device (TestAvailability).
            if (result.status == TestState.Done && result.details?.connectionStatus == TestAvailability.Available) sendReport(result)
        }
    }




    private companion object {
        // Oldest a stored baseline may be, in milliseconds, to still be compared against.
        const val BASELINE_MAX_AGE_MILLIS = 86_400_000L
    }
}
