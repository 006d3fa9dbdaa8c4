// The catch handlers the jobs name, as Kotlin lambdas (the compiled Java forms are not catch actions).
package app.peach.state

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import loginstate.ErrorState

private fun messageOf(error: Throwable) = error.message ?: "Something went wrong"

/** Forgot password: a thrown error becomes an Error on verifyState. */
internal fun <T> LoginStatusErrorHandler(viewModel: LoginViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    { viewModel.verifyState.value = ApiResult.Error(messageOf(it)) }

/** Sign-up: a thrown error becomes an Error on resendState. */
internal fun <T> LoginErrorResultHandler(viewModel: LoginViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    { viewModel.resendState.value = ApiResult.Error(messageOf(it)) }

/** Login refresh (InstalledAppFilter kind 0): a thrown error becomes an ErrorState on loadingState. */
internal fun <T> LoginErrorHandler(viewModel: LoginViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    { viewModel.loadingState.value = ErrorState(System.currentTimeMillis(), messageOf(it)) }
