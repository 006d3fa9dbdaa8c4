// The sign-up request job launched by ComposeUtils.validateSignUpForm (app.peach.state.signUpJob): its result lands in the view model's sign-up state.
package m3

import app.peach.state.signUpJob
import com.valtavo.peach.model.SignUpReq
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.CoroutineScope

class SignUpJob(private val model: LoginViewModel, private val request: SignUpReq, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signUpJob(model, request)
}
