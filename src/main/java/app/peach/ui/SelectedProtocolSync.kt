/*
 * Copies the saved selectedProtocol from the view model's preferences into a Compose state.
 */
package app.peach.ui

import androidx.compose.runtime.MutableState
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.flow.first

class SelectedProtocolSync(
	private val current: MutableState<Int>,
	private val viewModel: MainViewModel
) {
	suspend fun run() {
		// first() suspends until the store emits and then stops collecting, so later preference
		// changes are not copied into current.
		val prefs = viewModel.userPreferences.data.first()
		current.value = prefs.selectedProtocol
	}
}
