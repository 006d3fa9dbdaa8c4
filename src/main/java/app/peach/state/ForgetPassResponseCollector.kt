package app.peach.state

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.Forgetpassres
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class ForgetPassResponseCollector(
    private val viewModel: LoginViewModel
) : FlowCollector<ApiResult<Forgetpassres>> {
    override suspend fun emit(value: ApiResult<Forgetpassres>) {
        // A code of 1 passes through; any other code becomes an Error built from message, which
        // throws if it is null.
        if (value.data != null && value.data?.responseCode == 1) {
            viewModel.verifyState.value = value
        } else if (value.data != null) {
            viewModel.verifyState.value = ApiResult.Error(value.data?.message!!)
        }
        // A failed request arrives as an Error without data; it ends the Loading state too.
        if (value is ApiResult.Error) viewModel.verifyState.value = value
    }
}
