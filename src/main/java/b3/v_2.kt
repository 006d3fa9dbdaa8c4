// The sign-up form inside the auth scaffold (the job of app.auth.RegisterContent, which waits on the reflect types): fields and the submit button.
package b3

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.helpers.ComposeUtils
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import compose.composeIn

@Suppress("UNCHECKED_CAST")
class v_2(
    private val email: MutableState<Any?>, private val focusRequester: FocusRequester, private val password: MutableState<Any?>,
    private val passwordVisible: MutableState<Any?>, private val confirm: MutableState<Any?>,
    private val confirmVisible: MutableState<Any?>, private val focusManager: FocusManager, private val activity: MainActivity,
    private val model: LoginViewModel, private val context: Context, private val error: MutableState<Any?>,
    private val showDialog: MutableState<Any?>, private val nav: U2.p_2
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer) {
        val wide = Modifier.fillMaxWidth()
        OutlinedTextField(email.value as String, { email.value = it }, wide.focusRequester(focusRequester), label = { Text("Email") })
        OutlinedTextField(password.value as String, { password.value = it }, wide, label = { Text("Password") },
            visualTransformation = if (passwordVisible.value == true) VisualTransformation.None else PasswordVisualTransformation())
        OutlinedTextField(confirm.value as String, { confirm.value = it }, wide, label = { Text("Confirm Password") },
            visualTransformation = if (confirmVisible.value == true) VisualTransformation.None else PasswordVisualTransformation())
        Button({
            focusManager.clearFocus()
            ComposeUtils.validateSignUpForm(activity, model, context, email, error, password, confirm, showDialog)
        }, wide) { Text("Sign Up") }
    }
}
