// What the speed-test screen shows and does: a run's state with its report (DiagnosticsState), the
// connection it runs over (VpnInfo), and its two buttons (DiagnosticsActions).
package diagnostics

import app.speedtest.ui.SpeedTestDetails
import app.speedtest.ui.SpeedTestResult
import app.speedtest.ui.SpeedTestState

enum class LookupStatus { Checking, Found, Unavailable }

/** The baseline's rates in Mbps, for the "Without VPN" row. */
class BaselineSpeed(val download: Double, val upload: Double)

class DiagnosticsState(val test: SpeedTestState, val report: SpeedTestResult?) {
    /** The public IP the run saw (fetched once the measurements are done). */
    val ipAddress: String? get() = test.publicIp
    val lookupStatus: LookupStatus
        get() = when {
            test.publicIp != null -> LookupStatus.Found
            test.isLoading -> LookupStatus.Checking
            else -> LookupStatus.Unavailable
        }
    val checkedAt: Long get() = test.testedAtMillis
    val baselineSpeed: BaselineSpeed? get() = test.lastSpeedTest?.let { BaselineSpeed(it.downloadMbps, it.uploadMbps) }

    /** A run with the VPN off is a baseline: it stays on the device instead of going into a report. */
    fun isKeptOnDevice(): Boolean = test.details?.connectionStatus?.isBaseline == true
}

class VpnInfo(val connected: Boolean, val location: String?, val protocol: String, val device: String) {
    constructor(details: SpeedTestDetails) : this(details.vpnConnected, details.location, details.protocol, details.deviceModel)
}

/** Start (or run again) and leave the screen. */
class DiagnosticsActions(val start: () -> Unit, val leave: () -> Unit)
