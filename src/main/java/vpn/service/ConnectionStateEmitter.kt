/*
 * Maps the controller's connected check onto the manager's state flow, reporting DISCONNECTED also
 * when no controller is set.
 */
package vpn.service

class ConnectionStateEmitter(private val vpnManager: VpnManager) {

    suspend fun emitState() {
        if (vpnManager.controller?.isConnected("23423423")==true) {
            vpnManager.state.emit(ConnectionState.CONNECTED)
        } else {
            vpnManager.state.emit(ConnectionState.DISCONNECTED)
        }
    }
}
