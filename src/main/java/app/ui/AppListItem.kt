/*
 * Renders one row of an app list inside a lazy list. The app at the given index is looked up, its
 * checked state is read from the shared selected set, and a tap is sent to the view model's
 * toggle.
 */
package app.ui

import com.valtavo.peach.model.InstalledApp
import com.valtavo.peach.viewmodels.AlreTiaViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

class AppListItem(
	val items: List<InstalledApp>,
	val packageLoader: suspend (String) -> Any?,
	val selectedPackages: State<Set<String>>,
	val allowedPackages: State<Boolean?>,
	val viewModel: AlreTiaViewModel
) {
	@Composable
	operator fun LazyItemScope.invoke(index: Int) {
		// Indexing throws if index is outside items, so the lazy list's item count must match
		// items.size.
		val app = items[index]
		AppRow(
			app,
			selectedPackages.value.contains(app.packageName),
			allowedPackages.value,
			{ viewModel.toggle(app) },
			packageLoader
		)
	}
}
