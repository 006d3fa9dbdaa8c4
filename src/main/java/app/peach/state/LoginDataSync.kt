/*
 * Stores a login response in order: it tags the IP bundles with the user name, saves the account
 * fields to preferences on the IO dispatcher, replaces the session store's bundles and packages,
 * then records the login time. LoginDataSync wraps this call as a suspend function value.
 */
package app.peach.state

import com.valtavo.peach.model.LoginRes
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loginDataSync(loginRes: LoginRes, loginViewModel: LoginViewModel, password: String, username: String){

    // Runs before any save, so the stored bundles carry the user name.
    loginRes.ipBundle?.forEach {
        it.username = username
    }

    withContext(Dispatchers.IO) {
        savePremiumStatus(loginRes, loginViewModel, username, password)
    }

    // Clearing before saving replaces the stored lists; a null bundle or package list leaves them
    // empty.
    loginViewModel.sessionStore.clearBundles()
    loginViewModel.sessionStore.saveBundles(loginRes.ipBundle?: emptyList())
    loginViewModel.sessionStore.clearPackages()
    loginViewModel.sessionStore.savePackage(loginRes.inAppPaymentPageData?.iappAndroidPackages?: emptyList())

    loginViewModel.lastLoginTime = System.currentTimeMillis()
}

/** LoginDataSync(res, vm, pass, user) as a withContext block: runs [loginDataSync]. */
class LoginDataSync(
    private val loginRes: LoginRes,
    private val viewModel: LoginViewModel,
    private val password: String,
    private val username: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = loginDataSync(loginRes, viewModel, password, username)
}
