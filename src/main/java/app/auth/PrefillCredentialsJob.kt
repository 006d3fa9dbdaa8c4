/*
 * Suspend job that takes a coroutine scope it never uses. It loads saved credentials into the
 * email and password states.
 */
package app.auth

import app.parcel.StringsUtils
import com.valtavo.peach.viewmodels.LoginViewModel
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

// Fills the form fields from the saved preferences when both are blank,
// then requests focus.
class PrefillCredentialsJob(
    val viewModel: LoginViewModel,
    val email: MutableState<String>,
    val password: MutableState<String>,
    val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A single non-blank field is enough to skip the prefill. For example, email "a@b" with a
        // blank password keeps both fields as they are.
        if (!StringsUtils.isBlankText(email.value) || !StringsUtils.isBlankText(password.value)) {
            // Any exception from requestFocus is discarded, so the job still ends normally.
            runCatching { focusRequester.requestFocus() }
            return
        }
        val preferences = viewModel.userPreferences()
        // A null saved value becomes an empty string, so neither field is set to null.
        email.value = preferences.customerUserName ?: ""
        password.value = preferences.password ?: ""
        runCatching { focusRequester.requestFocus() }
    }
}
