/*
 * Renders the registration form into the caller's column: email, password and confirm-password
 * fields, a create-account button and a link back to login. Every value is held in caller-owned
 * MutableState objects. The fields write to them, and signUpAction's lambda passes the same
 * objects to validateSignUpForm. Both the Done key on the last field and the button run that same
 * check.
 */
package app.auth

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import app.nav.AppNavigator
import auth.ui.LinkStyle
import ui.compose.Dimens
import reflect.types.AppButton
import reflect.types.OutlinedInputField

/**
 * Each password field has its own visibility Boolean, so revealing one leaves the other masked.
 */
@Composable
fun ColumnScope.RegisterContent(
    emailState: MutableState<String>,
    focusRequester: FocusRequester,
    passwordState: MutableState<String>,
    passwordVisibleState: MutableState<Boolean>,
    confirmState: MutableState<String>,
    confirmVisibleState: MutableState<Boolean>,
    focusManager: FocusManager,
    activity: MainActivity,
    loginViewModel: LoginViewModel,
    context: Context,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    navigator: AppNavigator,
) {
    // The keyboard action only clears focus; only the confirm field below submits the form.
    OutlinedInputField(
        label = "Email",
        value = emailState.value,
        onValueChange = remember(emailState) { { value: String -> emailState.value = value } },
        placeholder = "example@email.com",
        focusRequester = focusRequester,
        keyboardType = KeyboardType.Email,
        onImeAction = { focusManager.clearFocus() },
    )
    // No imeAction is given, so the key shown is whatever OutlinedInputField uses by default;
    // pressing it clears focus.
    OutlinedInputField(
        label = "Password",
        value = passwordState.value,
        onValueChange = remember(passwordState) { { value: String -> passwordState.value = value } },
        placeholder = "Password",
        keyboardType = KeyboardType.Password,
        onImeAction = { focusManager.clearFocus() },
        isPassword = true,
        passwordVisible = passwordVisibleState.value,
        onPasswordToggle = remember(passwordVisibleState) { { passwordVisibleState.value = !passwordVisibleState.value } },
    )
    // signUpAction is called during composition and builds a new lambda on each recomposition,
    // unlike the remembered setters; nothing is validated until that lambda is invoked.
    OutlinedInputField(
        label = "Confirm Password",
        value = confirmState.value,
        onValueChange = remember(confirmState) { { value: String -> confirmState.value = value } },
        placeholder = "Confirm Password",
        imeAction = ImeAction.Done,
        keyboardType = KeyboardType.Password,
        onImeAction = signUpAction(activity, loginViewModel, context, emailState, loadingState, passwordState, confirmState, errorState),
        isPassword = true,
        passwordVisible = confirmVisibleState.value,
        onPasswordToggle = remember(confirmVisibleState) { { confirmVisibleState.value = !confirmVisibleState.value } },
    )
    // Builds its own lambda from the same arguments, so this button and the Done key run an
    // identical check.
    AppButton(
        text = "Create Account",
        onClick = signUpAction(activity, loginViewModel, context, emailState, loadingState, passwordState, confirmState, errorState),
        modifier = Modifier.fillMaxWidth().padding(Dimens.itemPadding),
    )
    // Only navigates; no form state is read or changed here.
    AppButton(
        text = "Back to Login",
        onClick = { navigator.navigateToLogin() },
        modifier = Modifier.fillMaxWidth().padding(Dimens.itemPadding),
        style = LinkStyle.Outline,
    )
}
