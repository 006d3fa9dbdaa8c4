package app.peach.state

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.LoginViewModel

internal suspend fun saveCredentials(vm: LoginViewModel, username: String, password: String): PeachPreferences {
    return vm.userPreferences.updateData {
        credentialsUpdate(it, username,password)
    }
}
