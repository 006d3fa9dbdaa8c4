package vpn.service

import android.util.Log

import java.util.Vector

import kotlinx.coroutines.launch

object StateBroadcaster {
    /**
     * Vector synchronizes add and remove, so managers may register from any thread.
     */
    val listeners = Vector<VpnManager>()

    fun broadcast(state:ConnectionState) {
        Log.e("ShadowSockStateListener",state.name)
        // Each emit is launched in the listener's own scope; broadcast doesn't wait for them.
        // A copy taken under the Vector's lock, so a manager registering meanwhile can't break the loop.
        ArrayList(listeners).forEach { vpnManager ->
            vpnManager.scope.launch {
                StateEmitter(
                    state = state,
                    vpnManager = vpnManager
                ).emitState()
            }
        }
    }
}
