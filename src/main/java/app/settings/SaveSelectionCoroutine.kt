package app.settings

import app.compose.ComposeState
import com.valtavo.peach.viewmodels.MainViewModel

internal class SaveSelectionCoroutine(
    private val viewModel: MainViewModel,
    private val store: VpnProtocol,
    private val resultState: ComposeState<VpnProtocol>,
) {

    suspend fun run() {
        // The preference write completes before resultState changes and before the server list is
        // refreshed.
        viewModel.userPreferences.updateData(SelectedProtocolUpdater(store)::update)
        resultState.value = store
        viewModel.refreshServers()
    }
}
