// The "forgot_password" route body: the reset form (app.auth.ResetPasswordContent) in the auth scaffold, with the answer shown.
package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import app.auth.ResetPasswordContent
import app.nav.AppNavigator
import com.valtavo.peach.MainActivity
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.viewmodels.LoginViewModel

@Composable
fun ForgotPasswordRoute(navigator: AppNavigator, model: LoginViewModel) {
    // The e-mail is kept with rememberSaveable, so it survives configuration changes and
    // saved-state restore, while the password and username below use plain remember and start
    // empty again after recreation.
    val email = rememberSaveable { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // An answer from an earlier visit is not this one's.
    LaunchedEffect(Unit) { model.verifyState.value = ApiResult.None() }
    // Reading verifyFlow as state recomposes the route whenever the verify answer changes.
    val answer = model.verifyFlow.collectAsState().value
    // A success shows the response's message, or nothing when it carries no data; every other
    // answer shows its error field.
    val message = if (answer is ApiResult.Success) answer.data?.message else answer.error
    // The cast requires the composition's context to be the MainActivity itself; any other context
    // fails it.
    val form = ResetPasswordContent(email, focusRequester, LocalContext.current as MainActivity, model, password, username, navigator)
    // The busy flag is true only while the answer is Loading.
    T3.t_2.b(
        "Forgot Password", answer is ApiResult.Loading, message, false, {},
        P.g_2.b(currentComposer, -1204357163, form), currentComposer, 0, 0,
    )
}
