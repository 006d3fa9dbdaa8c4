/*
 * Suspend job that checks the current API result once. Only for an Error with code "401", it
 * pauses one second and requests a token resend from the view model.
 */
package app.auth

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.Resendtokenreq
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// On `Error("401")`, resends the token request after a short delay.
class ResendOnError401Job(
    val viewModel: LoginViewModel,
    val resultState: MutableState<ApiResult<*>?>,
    val email: MutableState<String>,
    val password: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or non-Error result returns at once and sends nothing.
        val result = resultState.value as? ApiResult.Error ?: return
        if (result.error != "401") return
        delay(1000L)
        // Email and password are read after the pause, so they carry the latest field contents.
        viewModel.resendToken(Resendtokenreq(email.value, password.value))
    }
}
