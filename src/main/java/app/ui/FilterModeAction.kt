/*
 * On invoke, sets the view model's split mode: mode 0 selects BYPASS and any other value selects
 * ONLY.
 */
package app.ui

import app.alretia.SplitMode
import com.valtavo.peach.viewmodels.AlreTiaViewModel

class FilterModeAction(
	val viewModel: AlreTiaViewModel,
	val mode: Int
) : () -> Unit {
	override fun invoke() {
		when (mode) {
			0 -> viewModel.setMode(SplitMode.BYPASS)
			else -> viewModel.setMode(SplitMode.ONLY)
		}
	}
}
