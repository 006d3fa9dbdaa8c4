// Collects the sign-up answers into the login view model's resendState (SignUpJob's state).
package app.peach.state

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.SignUpReq
import com.valtavo.peach.model.SignUpResponse
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class SignUpResultCollector(
    private val request: SignUpReq,
    private val viewModel: LoginViewModel,
) : FlowCollector<ApiResult<SignUpResponse>> {
    override suspend fun emit(value: ApiResult<SignUpResponse>) = handleSignUpResult(value)

    /** Code 1 stores the new credentials (the login form shows them) and succeeds; others fail. */
    suspend fun handleSignUpResult(result: ApiResult<SignUpResponse>) {
        val response = result.data
        when {
            result is ApiResult.Error -> viewModel.resendState.value = ApiResult.Error(result.error ?: "Something went wrong")
            response == null -> Unit
            response.responseCode == 1 -> {
                saveCredentials(viewModel, request.username, request.password)
                viewModel.resendState.value = ApiResult.Success(Unit)
            }
            else -> viewModel.resendState.value = ApiResult.Error(response.message)
        }
    }
}
