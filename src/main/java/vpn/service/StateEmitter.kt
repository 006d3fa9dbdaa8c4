// Emits one broadcast connection state into a VpnManager's state flow.
package vpn.service

class StateEmitter(private val state: ConnectionState, private val vpnManager: VpnManager) {

    suspend fun emitState() {
        vpnManager.state.emit(state)
    }
}
