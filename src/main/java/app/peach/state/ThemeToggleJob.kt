/*
 * Passes enabled to LightThemeUpdater and applies the resulting transform to the stored
 * preferences.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.MainViewModel

class ThemeToggleJob(
    private val viewModel: MainViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        viewModel.userPreferences.updateData(LightThemeUpdater(enabled))
    }
}
