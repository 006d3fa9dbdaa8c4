/*
 * Starts a login with the stored credentials only when the user is logged in, both credentials are
 * non-empty, and no running or recent login exists. Results flow to LoginRefreshCollector, which
 * replaces loadingState.
 */
package app.peach.state

import com.valtavo.peach.model.LoginReq
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import loginstate.LoadingState
import reflect.types.ComposeUtils

internal suspend fun loginJob(viewModel: LoginViewModel, forceRefresh: Boolean) {
    val preferences = viewModel.fetchOnIo()
    val username = preferences.customerUserName ?: ""
    val password = preferences.password ?: ""
    if (!preferences.isLoggedIn || username.length == 0 || password.length == 0) return
    var doLogin = false
    // Skip while a login is running, or within 30 s of the last one unless forced.
    synchronized(viewModel.lock) {
        val isLoading = viewModel.loadingState.value is LoadingState
        val lastLoginTime = viewModel.lastLoginTime
        val currentTime = System.currentTimeMillis()
        // The check and the set both happen under viewModel.lock, so two concurrent calls cannot
        // both start a login. For example, a last login at 10,000 ms and a current time of 35,000
        // ms gives 25,000 < 30,000, so the login is skipped unless forceRefresh is set.
        if (!isLoading && (forceRefresh || lastLoginTime == null || currentTime - lastLoginTime >= 30000L)) {
            doLogin = true
            viewModel.loadingState.value = LoadingState
        }
    }
    if (!doLogin) return
    val id = ComposeUtils.getAndroidId(viewModel.appContext)
    val req = LoginReq("2", "1", password, id, username)
    viewModel.apiService.loginApi(req)
        .flowOn(viewModel.dispatcher)
        .catch(LoginErrorHandler(viewModel))
        .collect(LoginRefreshCollector(
            viewModel,
            username,
            password,
            0
        ))
}

/** LoginJob(vm, force) with run(), or as a launch block: runs [loginJob]. */
class LoginJob(
    private val viewModel: LoginViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * run() lets callers start the job directly, and invoke ignores the scope.
     */
    suspend fun run() = loginJob(viewModel, forceRefresh)
    override suspend fun invoke(scope: CoroutineScope) = run()
}
