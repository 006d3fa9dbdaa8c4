/*
 * Turns each login API result into view model state. An error becomes an error message. A login
 * with response code 1 is synced off the main thread before it is published. Any other response
 * saves the entered credentials and publishes error states.
 */
package app.peach.state

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.model.LoginRes
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LoginResultCollector(
    private val viewModel: LoginViewModel,
    private val request: LoginReq
) : FlowCollector<ApiResult<LoginRes>> {
    override suspend fun emit(value: ApiResult<LoginRes>) = handleResult(value)

    private suspend fun handleResult(result: ApiResult<LoginRes>) {
        when {
            // This check comes first, so an Error never reaches the data branches below, even if
            // it carries data.
            result is ApiResult.Error -> {
                viewModel.resultState.value = ApiResult.Error(result.error ?: "Something went wrong")
            }
            result.data != null && result.data?.responseCode == 1 -> {
                val response = result.data!!
                val username = request.username
                val pass = request.pass
                // withContext returns only after LoginDataSync finishes, so resultState shows
                // success only once that sync is done.
                withContext(Dispatchers.IO, LoginDataSync(response, viewModel, pass, username))
                viewModel.resultState.value = result
            }
            result.data != null -> {
                val response = result.data!!
                val username = request.username
                val pass = request.pass
                withContext(Dispatchers.IO, SaveCredentials(viewModel, username, pass))
                // A missing message or code still reports the refusal.
                viewModel.resultState.value = ApiResult.Error(response.message ?: "Something went wrong")
                // The codes are published as text, so a responseCode of 0 becomes Error("0") in
                // resetState.
                viewModel.signupState.value = ApiResult.Error(response.statusCode.toString())
                viewModel.resetState.value = ApiResult.Error(response.responseCode.toString())
            }
            else -> Unit
        }
    }
}
