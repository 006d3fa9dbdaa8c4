/*
 * Sends a sign-up request after first emitting Loading on resendState. Flow errors go to
 * LoginErrorResultHandler, and results go to SignUpResultCollector together with the original
 * request.
 */
package app.peach.state

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.SignUpReq
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun signUpJob(viewModel: LoginViewModel, request: SignUpReq) {
    viewModel.resendState.emit(ApiResult.Loading())
    viewModel.apiService.signUpApi(request)
        .flowOn(viewModel.dispatcher)
        .catch(LoginErrorResultHandler(viewModel))
        .collect(SignUpResultCollector(request, viewModel))
}
