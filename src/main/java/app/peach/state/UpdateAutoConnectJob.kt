/*
 * Updates userPreferences, building the new value from the current one through
 * updateAutoConnectPrefs.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.LoginViewModel

internal suspend fun updateAutoConnectJob(viewModel: LoginViewModel, autoConnect: Boolean) {
    viewModel.userPreferences.updateData { prefs ->
        updateAutoConnectPrefs(prefs, autoConnect)
    }
}
