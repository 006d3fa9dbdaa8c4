/*
 * Runs checkConnectionJob for every emitted VPN state. collectLatest cancels an unfinished check,
 * including its one-second wait, when a newer state arrives.
 */
package app.peach.ui

import com.valtavo.peach.db.data.model.IpBundle
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeLoginJob(
    viewModel: MainViewModel,
    loginViewModel: LoginViewModel,
    ipFlow: androidx.compose.runtime.MutableState<IpBundle>
) {
    viewModel.connectionState.collectLatest { vpnState ->
        checkConnectionJob(vpnState, loginViewModel, ipFlow)
    }
}
