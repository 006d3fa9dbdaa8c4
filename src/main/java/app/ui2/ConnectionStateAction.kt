/*
 * A zero-argument function whose behaviour is fixed by mainActionFlag at construction. With 0 it
 * copies the first state's value into the second and clears the first. With 1 it reads a VpnState
 * and an IpBundle from the two states and combines them with the device's Build fields into
 * SpeedTestDetails. Any other flag reads a Boolean and a stored function, and runs that function
 * only when the Boolean is true. The same two MutableState fields hold different types in each
 * mode, so the caller must store values that match the chosen flag's casts, or invoke throws.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import android.os.Build
import app.peach.state.ConnectionState
import app.peach.state.VpnState
import app.speedtest.ui.SpeedTestDetails
import app.speedtest.ui.TestAvailability
import com.valtavo.peach.db.data.model.IpBundle
import java.util.Locale

class ConnectionStateAction(
    private val showCustomerServiceState: MutableState<Any?>,
    private val pendingUrlState: MutableState<Any?>,
    private val mainActionFlag: Int,
) : Function0<Any> {
        override fun invoke(): Any {
            return when (mainActionFlag) {
                0 -> { // Moves the value into the second state and clears the first one
                    val url = showCustomerServiceState.value as String?
                    pendingUrlState.value = url
                    showCustomerServiceState.value = null
                    Unit
                }
                1 -> { // Builds the speed test details for the current connection
                    val isVpnConnected =
                        (showCustomerServiceState.value as VpnState).connectionState == ConnectionState.CONNECTED
                    val server = pendingUrlState.value as IpBundle
                    // Only type 3 selects the OpenConnect branches below; any other type is
                    // labelled Shadowsocks and reported as NotOpenConnect.
                    val isOpenConnect = server.type == 3

                    val showingServerLocation = if (isVpnConnected) {
                        // Blank parts are dropped before joining, so ipName "a" with a blank
                        // countryName gives "a", and both null or blank give null rather than an
                        // empty string.
                        listOfNotNull(server.ipName, server.countryName)
                            .filter { it.isNotBlank() }
                            .joinToString(", ")
                            .takeIf { it.isNotBlank() }
                    } else null
                    val showingServerIp = if (isVpnConnected) {
                        server.ipName?.takeIf { it.isNotBlank() }
                    } else null

                    val currentProtocol = when {
                        !isVpnConnected -> "-"
                        isOpenConnect -> "OpenConnect"
                        else -> "Shadowsocks"
                    }
                    val availability = when {
                        !isVpnConnected -> TestAvailability.VpnOff
                        isOpenConnect -> TestAvailability.Available
                        else -> TestAvailability.NotOpenConnect
                    }

                    // True only when the VPN is connected and the server type is 3.
                    val routedThroughVpn = availability == TestAvailability.Available

                    val manufacturer = (Build.MANUFACTURER ?: "").replaceFirstChar { 
                        it.titlecase(Locale.ENGLISH)
                    }
                    val deviceModel = Build.MODEL ?: ""
                    // An empty manufacturer matches every model, so the model is used alone. A
                    // model that already begins with the manufacturer is not prefixed a second
                    // time.
                    val deviceName = if (deviceModel.startsWith(manufacturer, ignoreCase = true)) {
                        deviceModel
                    } else {
                        "$manufacturer $deviceModel".trim()
                    }
                    val platformVersion = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

                    SpeedTestDetails(
                        vpnConnected = isVpnConnected,
                        location = showingServerLocation,
                        server = showingServerIp,
                        protocol = currentProtocol,
                        enabled = routedThroughVpn,
                        device = deviceName,
                        platformVersion = platformVersion,
                    )
                }
                else -> { // Runs the stored action when the flag is set
                    val enabled = showCustomerServiceState.value as Boolean
                    if (enabled) {
                        val action = pendingUrlState.value as Function0<*>
                        action.invoke()
                        // The stored function's own result is discarded; only whether it ran is
                        // returned.
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }
