package app.nav

import androidx.compose.runtime.State
import app.lambdas.SingleArgLambda
import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The auto-login's result (splash2): a session that logs in again goes to "home"; a refused or
 * failed login goes to the login form.
 */
class ResultEffectCoroutine(
    private val navigator: AppNavigator,
    private val viewModel: LoginViewModel,
    private val result: State<ApiResult<*>>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (result.value) {
            is ApiResult.Success -> navigator.navController.navigate("home", SingleArgLambda<Unit>(9, navigator))
            is ApiResult.Error -> navigator.navigateToLogin()
            else -> Unit
        }
    }
}
