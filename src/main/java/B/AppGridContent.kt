// Content of the split-tunnel grid (the job of app.ui.AppListItem): one ComposeUtils.renderAppRow per installed app.
package B

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.helpers.ComposeUtils
import com.valtavo.peach.model.InstalledApp
import com.valtavo.peach.viewmodels.AlreTiaViewModel

/**
 * Builds the grid's items from the apps, selected and enabled snapshot states; reading them inside
 * invoke ties the grid content to those states.
 */
class AppGridContent(
    private val apps: State<*>, private val loadIcon: Function2<*, *, *>, private val selected: State<*>,
    private val enabled: State<*>, private val viewModel: AlreTiaViewModel, private val kind: Int
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        // Keys each item by packageName so a row keeps its state when the list changes order;
        // apps.value must be a List of InstalledApp or the cast throws.
        scope.items(apps.value as List<InstalledApp>, key = { it.packageName }) { app ->
            val checked = (selected.value as Set<*>).contains(app.packageName)
            // A row is checked when its package name is in the selected set, and enabled only when
            // enabled.value is exactly true; the toggle ignores the new Boolean and lets the view
            // model flip the app.
            ComposeUtils.renderAppRow(
                app, checked, enabled.value == true, { _: Boolean -> viewModel.toggle(app) }, loadIcon, currentComposer, 0
            )
        }
    }
}
