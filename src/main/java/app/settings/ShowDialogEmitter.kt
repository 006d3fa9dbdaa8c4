/*
 * Emits true into the view model's loading state when run.
 */
package app.settings

import com.valtavo.peach.viewmodels.MainViewModel

internal class ShowDialogEmitter(private val viewModel: MainViewModel) {

    suspend fun run() {
        viewModel.loadingState.emit(true)
    }
}
