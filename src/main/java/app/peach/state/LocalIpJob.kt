/*
 * Fetches the local IP from apiService and, when it is non-null, stores it in the shared ref and
 * emits it on publicIpState. LocalIpJob runs this as a launch block and ignores its scope.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.LoginViewModel
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun localIpJob(viewModel: LoginViewModel, localIp: Ref.ObjectRef<String>) {
    viewModel.apiService.localIp()?.let {
        localIp.element = it
        viewModel.publicIpState.emit(it)
    }
}

/** LocalIpJob(null, vm, ref) as a launch block: runs [localIpJob]. */
class LocalIpJob(
    completion: Continuation<*>?,
    private val viewModel: LoginViewModel,
    private val localIp: Ref.ObjectRef<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = localIpJob(viewModel, localIp)
}
