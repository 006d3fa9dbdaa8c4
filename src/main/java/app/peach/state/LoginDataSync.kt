package app.peach.state

import com.valtavo.peach.model.LoginRes
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loginDataSync(loginRes: LoginRes, loginViewModel: LoginViewModel, username: String, password: String){

    loginRes.ipBundle?.forEach {
        it.username = password
    }

    withContext(Dispatchers.IO) {
        savePremiumStatus(loginRes, loginViewModel, password, username)
    }

    loginViewModel.sessionStore.clearBundles()
    loginViewModel.sessionStore.saveBundles(loginRes.ipBundle?: emptyList())
    loginViewModel.sessionStore.clearPackages()
    loginViewModel.sessionStore.savePackage(loginRes.inAppPaymentPageData?.iappAndroidPackages?: emptyList())

    loginViewModel.lastLoginTime = System.currentTimeMillis()
}

/**
 * LoginDataSync(res, vm, pass, user) as a withContext block: runs [loginDataSync] with the two
 * credentials in the order LoginResultCollector passes them (loginDataSync swaps them back).
 */
class LoginDataSync(
    private val loginRes: LoginRes,
    private val viewModel: LoginViewModel,
    private val first: String,
    private val second: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginDataSync(loginRes, viewModel, first, second)
}

/** The login refresh's store step (LoginResultCollector3): the same call as LoginDataSync. */
internal suspend fun saveLoginData(data: LoginRes, viewModel: LoginViewModel, password: String, username: String) =
    loginDataSync(data, viewModel, password, username)
