/*
 * Marks the user logged out in the stored preferences by applying ClearLoginPrefs.clear.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.MainViewModel

class ClearLoginJob(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.userPreferences.updateData(ClearLoginPrefs::clear)
    }
}
