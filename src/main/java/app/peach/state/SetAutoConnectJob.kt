/*
 * Writes the auto-connect flag through updateAutoConnectJob on Dispatchers.IO, off the caller's
 * dispatcher.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setAutoConnectJob(viewModel: LoginViewModel, autoConnect: Boolean) {
    withContext(Dispatchers.IO) {
        updateAutoConnectJob(viewModel, autoConnect)
    }
}
