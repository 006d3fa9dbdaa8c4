/*
 * Loads preferences through the view model and stores them as a RailAccount in a Compose state,
 * only for allowed emails; otherwise the state keeps its old value.
 */
package app.nav

import androidx.compose.runtime.MutableState
import app.rail.RailAccount
import com.valtavo.peach.viewmodels.LoginViewModel

class LoginSettingsCoroutine(
    private val email: String,
    private val viewModel: LoginViewModel,
    private val preferenceState: MutableState<RailAccount?>,
) {
    suspend fun run() {
        if (EmailDomains.allowed.contains(this.email)) {
            val prefs = viewModel.fetchOnIo()
            preferenceState.value = RailAccount.fromPreferences(prefs)
        }
    }
}
