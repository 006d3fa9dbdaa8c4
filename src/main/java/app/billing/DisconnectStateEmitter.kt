/*
 * Publishes a DISCONNECTED VpnState to the main view model's connection state flow.
 */
package app.billing

import com.valtavo.peach.MainActivity
import app.peach.state.ConnectionState
import app.peach.state.VpnState

 suspend fun disconnectStateEmitter(activity: MainActivity) {
        activity.mainViewModel().connectionState.emit(VpnState(ConnectionState.DISCONNECTED))
    }
