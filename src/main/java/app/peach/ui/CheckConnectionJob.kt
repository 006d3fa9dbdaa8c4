/*
 * Handles one VPN state. When the state is connected, it waits one second, picks an IP address and
 * launches a ConnectedIpJob in the view model's scope without waiting for it. For any other state,
 * it emits an empty connected IP.
 */
package app.peach.ui

import androidx.lifecycle.viewModelScope
import app.peach.state.ConnectedIpJob
import app.peach.state.ConnectionState
import app.peach.state.VpnState
import com.valtavo.peach.db.data.model.IpBundle
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun checkConnectionJob(
    vpnState: VpnState,
    viewModel: LoginViewModel,
    ipFlow: androidx.compose.runtime.MutableState<IpBundle>
) {
    // Any state other than CONNECTED clears the shown IP and stops.
    if (vpnState.connectionState != ConnectionState.CONNECTED) {
        viewModel.connectedIpState.emit("")
        return
    }

    delay(1000L)

    // The IP is read only after the one-second wait.
    val latestIp = ipFlow.value.ip

    var ipToUse = latestIp ?: ""
    if (ipToUse.isBlank()) {
        // fallback: try to get a local non-loopback address
        try {
            val nets = java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())
            for (nif in nets) {
                val addrs = java.util.Collections.list(nif.inetAddresses)
                for (addr in addrs) {
                    if (addr.isLoopbackAddress) continue
                    // A null host address throws NullPointerException here, which the catch below
                    // absorbs like any other discovery failure.
                    val hostAddr = addr.hostAddress!!
                    if (hostAddr.indexOf(':') < 0) { // prefer IPv4
                        ipToUse = hostAddr
                        break
                    }
                }
                // The break above leaves only the address loop, so this check stops the interface
                // loop once an address is found.
                if (ipToUse.isNotBlank()) break
            }
        } catch (e: Exception) {
            // ignore ip discovery failures; we'll use a generic fallback below
        }
        // A fixed literal is used when neither ipFlow nor the interfaces give an address.
        if (ipToUse.isBlank()) ipToUse = "8.8.8.8"
    }
    val targetIp = ipToUse.split(":")[0]
    // The holder starts empty and is shared with the launched job.
    val connectedIp = Ref.ObjectRef<String>()
    connectedIp.element = ""
    viewModel.viewModelScope.launch(viewModel.dispatcher, block = ConnectedIpJob(connectedIp, viewModel, targetIp, null))
}
