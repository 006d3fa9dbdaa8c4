/*
 * Wraps the sign-up form check in a no-argument lambda so composables can pass it straight in as a
 * click or keyboard action.
 */
package app.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import app.helpers.validateSignUpForm

/**
 * Hands over the state holders rather than their values, so the check sees whatever the fields
 * contain when the lambda is run.
 */
fun signUpAction(
    activity: MainActivity,
    loginViewModel: LoginViewModel,
    context: Context,
    emailState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    passwordState: MutableState<String>,
    confirmState: MutableState<String>,
    errorState: MutableState<String?>,
): () -> Unit = {
    validateSignUpForm(activity, loginViewModel, context, emailState, loadingState, passwordState, confirmState, errorState)
}
