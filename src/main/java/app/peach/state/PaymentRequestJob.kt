/*
 * Sends a payment request. resultState is set to Loading, then the API flow runs on the view
 * model's dispatcher. Upstream errors go to PaymentErrorHandler and results go to
 * PaymentResponseCollector.
 */
package app.peach.state

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.PaymentRequest
import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class PaymentRequestJob(
    private val viewModel: PaymentViewModel,
    private val request: PaymentRequest
) {
    suspend fun run() {
        viewModel.resultState.emit(ApiResult.Loading())
        viewModel.apiService.paymentApi(request)
            .flowOn(viewModel.dispatcher)
            .catch(PaymentErrorHandler(viewModel))
            .collect(PaymentResponseCollector(viewModel))
    }
}
