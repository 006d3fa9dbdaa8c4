/*
 * Renders the login form into the caller's column in this order: email, password, a right-aligned
 * forgot-password link, the log-in button and a create-account link. All input lives in
 * MutableState objects the caller owns. Each field writes straight back to those objects, and
 * submitLogin reads the same ones. Login can be submitted from two places, and both make the same
 * call.
 */
package app.auth

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import app.nav.AppNavigator
import auth.ui.LinkStyle
import app.helpers.submitLogin
import reflect.types.AppButton
import reflect.types.OutlinedInputField
import ui.compose.Dimens

/**
 * Declared on ColumnScope, so it can only be placed inside a Column, which stacks these controls
 * vertically; it keeps no state of its own.
 */
@Composable
fun ColumnScope.LoginContent(
    emailState: MutableState<String>,
    focusRequester: FocusRequester,
    passwordState: MutableState<String>,
    passwordVisibleState: MutableState<Boolean>,
    focusManager: FocusManager,
    activity: MainActivity,
    loginViewModel: LoginViewModel,
    context: Context,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    navigator: AppNavigator,
) {
    // remember keyed on emailState keeps one setter lambda across recompositions until a different
    // state object is passed. The keyboard action only clears focus and does not move on to the
    // password field.
    OutlinedInputField(
        label = "Email",
        value = emailState.value,
        onValueChange = remember(emailState) { { value: String -> emailState.value = value } },
        placeholder = "example@email.com",
        modifier = Modifier.testTag("login_email"),
        focusRequester = focusRequester,
        keyboardType = KeyboardType.Email,
        onImeAction = { focusManager.clearFocus() },
    )
    // Pressing Done here submits exactly as the Log In button does. The toggle flips the shared
    // Boolean; for example, false becomes true and the password is shown.
    OutlinedInputField(
        label = "Password",
        value = passwordState.value,
        onValueChange = remember(passwordState) { { value: String -> passwordState.value = value } },
        placeholder = "Password",
        modifier = Modifier.testTag("login_password"),
        imeAction = ImeAction.Done,
        keyboardType = KeyboardType.Password,
        onImeAction = { submitLogin(activity, loginViewModel, context, emailState, loadingState, passwordState, errorState) },
        isPassword = true,
        passwordVisible = passwordVisibleState.value,
        onPasswordToggle = remember(passwordVisibleState) { { passwordVisibleState.value = !passwordVisibleState.value } },
    )
    // Arrangement.End pushes the link to the right edge of the full-width row.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        AppButton(
            text = "Forgot Password?",
            onClick = { navigator.navigateToForgotPassword() },
            modifier = Modifier.padding(Dimens.itemPadding),
            style = LinkStyle.Link,
        )
    }
    // Only the email field, the password field and this button carry test tags, so UI tests can
    // locate them.
    AppButton(
        text = "Log In",
        onClick = { submitLogin(activity, loginViewModel, context, emailState, loadingState, passwordState, errorState) },
        modifier = Modifier.fillMaxWidth().padding(Dimens.itemPadding).testTag("login_submit"),
    )
    AppButton(
        text = "Create a Free Account",
        onClick = { navigator.navigateToRegister() },
        modifier = Modifier.fillMaxWidth().padding(Dimens.itemPadding),
        style = LinkStyle.Outline,
    )
}
