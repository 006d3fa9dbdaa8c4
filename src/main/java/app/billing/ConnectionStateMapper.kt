/*
 * Turns each ServiceState from the VPN manager into a VpnState on the main view model's
 * connectionState. The when block is a statement, so a value with no matching branch emits nothing
 * and leaves connectionState as it was.
 */
package app.billing

import app.peach.state.ConnectionState
import app.peach.state.VpnState
import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import vpn.service.ServiceState

/**
 * Maps the VPN manager's [ServiceState] to MainViewModel.connectionState,
 * comparing against ServiceState.value. States without a match are skipped.
 *
 * Required by: ConnectionStateCollector
 */
class ConnectionStateMapper(private val activity: MainActivity) : FlowCollector<ServiceState> {
    override suspend fun emit(value: ServiceState) {
        // Matching uses this underlying value, not the ServiceState instance itself.
        val status = value.value

        when (status) {
            // Each branch builds a fresh VpnState around the matching ConnectionState and suspends
            // until connectionState accepts it.
            ServiceState.DISCONNECTED.value -> {
                activity.mainViewModel().connectionState.emit(VpnState(ConnectionState.DISCONNECTED))
            }
            ServiceState.CONNECTING.value -> {
                activity.mainViewModel().connectionState.emit(VpnState(ConnectionState.CONNECTING))
            }
            ServiceState.CONNECTED.value -> {
                activity.mainViewModel().connectionState.emit(VpnState(ConnectionState.CONNECTED))
            }
            ServiceState.DISCONNECTED.value -> {
                activity.mainViewModel().connectionState.emit(VpnState(ConnectionState.DISCONNECTED))
            }
        }
    }
}
