/*
 * Launches the server list loader on the view model's scope and returns at once, so the loader's
 * lifetime follows that scope, not the caller's.
 */
package app.nav

import androidx.lifecycle.viewModelScope
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.launch
import app.peach.state.ServerListLoader

class MainLaunchCoroutine(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        viewModel.viewModelScope.launch {
            ServerListLoader(viewModel, "").run()
        }
    }
}
