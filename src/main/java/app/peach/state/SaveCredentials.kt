/*
 * Writes the user name and password into the login view model's preferences and returns the
 * resulting preferences; SaveCredentials exposes the same call as a suspend function value.
 */
package app.peach.state

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun saveCredentials(viewModel: LoginViewModel, username: String, password: String): PeachPreferences {
    // updateData applies credentialsUpdate as one read-modify-write and returns the new data.
    return viewModel.userPreferences.updateData {
        credentialsUpdate(it, username,password)
    }
}

/** SaveCredentials(vm, user, pass) as a withContext block: runs [saveCredentials]. */
class SaveCredentials(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
) : suspend (CoroutineScope) -> PeachPreferences {
    override suspend fun invoke(scope: CoroutineScope) = saveCredentials(viewModel, username, password)
}
