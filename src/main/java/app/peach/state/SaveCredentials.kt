package app.peach.state

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun saveCredentials(vm: LoginViewModel, username: String, password: String): PeachPreferences {
    return vm.userPreferences.updateData {
        credentialsUpdate(it, username,password)
    }
}

/** SaveCredentials(vm, user, pass) as a withContext block: runs [saveCredentials]. */
class SaveCredentials(
    private val vm: LoginViewModel,
    private val username: String,
    private val password: String,
) : suspend (CoroutineScope) -> PeachPreferences {
    override suspend fun invoke(scope: CoroutineScope) = saveCredentials(vm, username, password)
}
