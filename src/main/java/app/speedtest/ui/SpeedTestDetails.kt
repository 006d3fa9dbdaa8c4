/*
 * Describes the conditions a speed test runs under and derives from them whether a test can run.
 */
package app.speedtest.ui

data class SpeedTestDetails(
    val vpnConnected: Boolean,
    val location: String?,
    val serverName: String?,
    val protocol: String,
    val throughTunnel: Boolean,
    val deviceModel: String,
    val osVersion: String,
    val versionName: String = "5.8",
    val versionCode: Int = 75,
    val store: String = "googleplay",
) {
    internal val connectionStatus: TestAvailability
        get() = when {
            // Checked first, so a disconnected VPN reports VpnOff even when throughTunnel is also
            // false. Only details that are both connected and tunnelled give Available.
            !vpnConnected -> TestAvailability.VpnOff
            !throughTunnel -> TestAvailability.NotOpenConnect
            else -> TestAvailability.Available
        }
}

/** [SpeedTestDetails.connectionStatus] under the getter name the view model calls. */
internal fun SpeedTestDetails.getConnectionStatus(): TestAvailability = connectionStatus
