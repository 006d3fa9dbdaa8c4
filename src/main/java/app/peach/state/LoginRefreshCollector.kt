/*
 * Turns login API results into loadingState values for a LoginViewModel. Errors and rejected
 * responses become ErrorState, while accepted ones sync login data on IO and then become
 * SuccessState. Its fields are untyped and are cast according to kind.
 */
package app.peach.state

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.LoginRes
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import loginstate.ErrorState
import loginstate.SuccessState

// Kind 0 handles login results.
internal class LoginRefreshCollector(
    private val target: Any,
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only kind 0 is handled, and any other kind drops the value.
            0 -> handleResult(value as ApiResult<*>)
            else -> Unit
        }
    }

    suspend fun handleResult(result: ApiResult<*>) {
        val viewModel = target as LoginViewModel
        // Any other result, such as Loading, leaves loadingState as it was.
        when (result) {
            is ApiResult.Error -> {
                viewModel.loadingState.value = ErrorState(
                    System.currentTimeMillis(),
                    result.error ?: "Something went wrong"
                )
            }
            is ApiResult.Success -> {
                // A null body or a responseCode other than 1 counts as rejected. For example, code
                // 0 with a blank message shows the fallback text.
                val response = result.data as LoginRes?
                if (response == null || response.responseCode != 1) {
                    val message = response?.message?.takeIf { !it.isBlank() }
                        ?: "The server did not accept the login"
                    viewModel.loadingState.value = ErrorState(
                        System.currentTimeMillis(),
                        message
                    )
                    return
                }
                val username = first as String
                val password = second as String
                // loginDataSync completes before SuccessState is set.
                withContext(Dispatchers.IO) {
                    loginDataSync(
                        loginRes = response,
                        loginViewModel = viewModel,
                        password = password,
                        username = username
                    )
                }
                // The count is the size of ipBundle, or 0 when ipBundle is null.
                viewModel.loadingState.value = SuccessState(
                    System.currentTimeMillis(),
                    response.ipBundle?.size ?: 0
                )
            }
            else -> Unit
        }
    }
}
