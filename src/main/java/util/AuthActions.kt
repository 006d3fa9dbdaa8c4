// The reset form's "Send Email": the entered address to reset-password-token-request (app.peach.state.ForgetPassRequestJob).
package util

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.peach.state.ForgetPassRequestJob
import com.valtavo.peach.MainActivity
import com.valtavo.peach.model.Forgetpassreq
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.launch

object AuthActions {
    /** Verification type 1, as the form's other sender (MultiTaskLambda kind 7) asks; the answer lands in verifyState. */
    fun sendResetEmail(
        activity: MainActivity, viewModel: LoginViewModel, email: MutableState<String>,
        password: MutableState<String>, confirmPassword: MutableState<String>,
    ) {
        viewModel.viewModelScope.launch(viewModel.dispatcher) { ForgetPassRequestJob(viewModel, Forgetpassreq(email.value, 1)).run() }
    }
}
