package app.peach.state

import com.valtavo.peach.model.LoginRes
import com.valtavo.peach.viewmodels.LoginViewModel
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

    loginViewModel.cachedUserId = System.currentTimeMillis()
}
