/*
 * Saves a chosen VPN protocol in three steps: write the preferences, then set the result state,
 * then refresh servers. A write that throws stops the other two steps.
 */
package app.settings

import app.compose.ComposeState
import com.valtavo.peach.viewmodels.MainViewModel

internal class SaveSelectionCoroutine(
    private val viewModel: MainViewModel,
    private val protocol: VpnProtocol,
    private val resultState: ComposeState<VpnProtocol>,
) {

    suspend fun run() {
        viewModel.userPreferences.updateData(SelectedProtocolUpdater(protocol)::update)
        resultState.value = protocol
        viewModel.refreshServers()
    }
}
