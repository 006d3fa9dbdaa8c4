/*
 * A suspending helper, not a composable, that a caller runs in a coroutine to ask again for a
 * token using the entered credentials.
 */
package app.auth

import androidx.compose.runtime.State
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.Resendtokenreq
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.delay

// Requests a new token one second after the server answered with error "100".
suspend fun resendTokenEffect(
    loginViewModel: LoginViewModel,
    resultState: State<ApiResult<*>>,
    emailState: State<String>,
    passwordState: State<String>,
) {
    // Any other result, whether success or a different error code, returns at once.
    if (resultState.value !is ApiResult.Error || resultState.value.error != "100") {
        return
    }
    delay(1000L)
    val request = Resendtokenreq(emailState.value, passwordState.value)
    loginViewModel.resendToken(request)
}
