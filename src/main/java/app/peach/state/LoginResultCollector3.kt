package app.peach.state

import H.d0_2
import H.p0_2
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.LoginRes
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import loginstate.ErrorState
import loginstate.SuccessState
import r.e0_2

// Kind 0 handles login results; any other kind forwards a checked flag into a state holder.
internal class LoginResultCollector3(
    private val target: Any,
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 expects an ApiResult; any other value type throws ClassCastException.
            0 -> handleResult(value as ApiResult<*>)
            else -> {
                // Any other kind expects a Boolean; false skips the check and stores false.
                val isLoggedIn = value as Boolean
                val resolvedIsLoggedIn = if (isLoggedIn) {
                    @Suppress("UNCHECKED_CAST")
                    val loginCheck = (second as d0_2<*>)
                        .value as Function2<Any?, Any?, Any?>
                    val source = first as e0_2
                    loginCheck.invoke(
                        source.b(),
                        source.c.value
                    ) as Boolean
                } else {
                    false
                }
                @Suppress("UNCHECKED_CAST")
                (target as p0_2<Boolean>).value = resolvedIsLoggedIn
            }
        }
    }

    private suspend fun handleResult(result: ApiResult<*>) {
        val viewModel = target as LoginViewModel
        when (result) {
            is ApiResult.Error -> {
                // A null error text falls back to a generic message.
                viewModel.loadingState.value = ErrorState(
                    System.currentTimeMillis(),
                    result.error ?: "Something went wrong"
                )
            }
            is ApiResult.Success -> {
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
                // In kind 0, first and second carry the username and password.
                val username = first as String
                val password = second as String
                // Saving runs on IO and finishes before SuccessState is set, so success observers
                // find the data already stored.
                withContext(Dispatchers.IO) {
                    saveLoginData(
                        data = response,
                        viewModel = viewModel,
                        password = password,
                        username = username
                    )
                }
                viewModel.loadingState.value = SuccessState(
                    System.currentTimeMillis(),
                    response.ipBundle?.size ?: 0
                )
            }
            else -> Unit
        }
    }
}
