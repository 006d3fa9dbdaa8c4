package app.peach.state

import android.util.Log
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.PaymentResponse
import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.flow.FlowCollector

class PaymentResponseCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<ApiResult<PaymentResponse>> {
    override suspend fun emit(value: ApiResult<PaymentResponse>) {
        // Only responseCode 1 passes the result through unchanged; any other code becomes an
        // Error.
        if (value.data != null && value.data?.responseCode == 1) {
            Log.d("isithere", "")
            viewModel.resultState.value = value
        } else if (value.data != null) {
            // Throws if message is null. A failed call (an Error, no data) is published as it is;
            // the Loading the call starts with is left to the job's own Loading.
            viewModel.resultState.value = ApiResult.Error(value.data?.message!!)
        } else if (value is ApiResult.Error) {
            viewModel.resultState.value = value
        }
    }
}
