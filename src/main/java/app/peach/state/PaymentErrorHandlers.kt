// PaymentErrorHandler as the verify-payment flow's catch block: the failure published as an Error on the result state.
package app.peach.state

import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun <T> PaymentErrorHandler(viewModel: PaymentViewModel): suspend FlowCollector<T>.(Throwable) -> Unit = { error ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val completion = D3.e_2.of(continuation)
        PaymentErrorHandler(viewModel, completion).invoke(this, error, completion)
    }
}
