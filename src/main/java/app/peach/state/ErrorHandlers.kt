// The catch handlers the jobs name: the compiled Java handlers (a thrown error published on the view model's state,
// "Something went wrong" when it has no message) as the flow's catch action.
package app.peach.state

import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs the handler [create] builds for the caught error, bound to the catching coroutine. */
private fun <T> compiledCatch(create: (D3.e_2<Any?>) -> M3.f_2): suspend FlowCollector<T>.(Throwable) -> Unit = { error ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val completion = D3.e_2.of(continuation)
        create(completion).invoke(this, error, completion)
    }
}

/** Forgot password: a thrown error becomes an Error on verifyState. */
internal fun <T> LoginStatusErrorHandler(viewModel: LoginViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    compiledCatch { LoginStatusErrorHandler(viewModel, it) }

/** Sign-up: a thrown error becomes an Error on resendState. */
internal fun <T> LoginErrorResultHandler(viewModel: LoginViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    compiledCatch { LoginErrorResultHandler(viewModel, it) }

/** Login refresh (InstalledAppFilter kind 0): a thrown error becomes an ErrorState on loadingState. */
internal fun <T> LoginErrorHandler(viewModel: LoginViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    compiledCatch { InstalledAppFilter(viewModel, it) }

/** Verify payment: a thrown error becomes an Error on resultState. */
fun <T> PaymentErrorHandler(viewModel: PaymentViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    compiledCatch { PaymentErrorHandler(viewModel, it) }
