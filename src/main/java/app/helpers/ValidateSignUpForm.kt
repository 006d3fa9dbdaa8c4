// The sign-up action's (app/auth/AuthActionLambda) top-level name for ComposeUtils.validateSignUpForm.
package app.helpers

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel

/**
 * The form hands its states in validateSignUpForm's order: the error message in the slot RegisterContent
 * calls loadingState, the no-connection dialog flag in the one it calls errorState (SignUpScreen passes
 * them so, through b3.SignUpFormContent). Each goes on to its own parameter.
 */
@Suppress("UNCHECKED_CAST")
fun validateSignUpForm(
    activity: MainActivity, model: LoginViewModel, context: Context, emailState: MutableState<String>,
    errorState: MutableState<*>, passwordState: MutableState<String>, confirmPasswordState: MutableState<String>,
    showDialogState: MutableState<*>,
) = ComposeUtils.validateSignUpForm(
    activity, model, context, emailState as MutableState<Any?>, errorState as MutableState<Any?>,
    passwordState as MutableState<Any?>, confirmPasswordState as MutableState<Any?>, showDialogState as MutableState<Any?>,
)
