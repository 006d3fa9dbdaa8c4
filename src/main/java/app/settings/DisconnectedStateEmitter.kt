/*
 * Emits a DISCONNECTED VpnState into the view model's connection state, suspending as long as that
 * emit does.
 */
package app.settings

import app.peach.state.ConnectionState
import app.peach.state.VpnState
import com.valtavo.peach.viewmodels.MainViewModel

internal class DisconnectedStateEmitter(private val viewModel: MainViewModel) {

    suspend fun run() {
        viewModel.connectionState.emit(VpnState(ConnectionState.DISCONNECTED))
    }
}
