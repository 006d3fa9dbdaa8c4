package app.helpers

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valtavo.peach.MainActivity
import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.viewmodels.LoginViewModel
import reflect.types.ComposeUtils

/**
 * The login form's submit: blank fields show the error; otherwise the credentials are sent (the
 * result comes back through the view model's result flow).
 */
fun submitLogin(
    activity: MainActivity,
    loginViewModel: LoginViewModel,
    context: Context,
    emailState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    passwordState: MutableState<String>,
    errorState: MutableState<String?>,
) {
    val email = emailState.value.trim()
    val password = passwordState.value
    if (email.isBlank() || password.isBlank()) {
        errorState.value = "Please enter your email and password"
        return
    }
    errorState.value = null
    loadingState.value = true
    loginViewModel.login(LoginReq("2", "1", password, ComposeUtils.getAndroidId(context), email))
}
