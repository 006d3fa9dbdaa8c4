/*
 * Sends a password-reset request for the login view model and publishes its progress and outcome
 * in verifyState.
 */
package app.peach.state

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.Forgetpassreq
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ForgetPassRequestJob(
    private val viewModel: LoginViewModel,
    private val forgetPassRequest: Forgetpassreq
) {
    suspend fun run() {
        // Shows Loading first; the answer or the error replaces it.
        viewModel.verifyState.emit(ApiResult.Loading())
        // The request runs on the view model's dispatcher, errors thrown upstream go to
        // LoginStatusErrorHandler, and each result goes to ForgetPassResponseCollector.
        viewModel.apiService.forgetPassApi(forgetPassRequest)
            .flowOn(viewModel.dispatcher)
            .catch(LoginStatusErrorHandler(viewModel))
            .collect(ForgetPassResponseCollector(viewModel))
    }
}
