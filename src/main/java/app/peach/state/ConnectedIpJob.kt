/*
 * Looks up the IP connected for a domain and, when one is found, stores it in the shared ref and
 * emits it on connectedIpState. ConnectedIpJob runs this as a launch block.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.LoginViewModel
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun connectedIpJob(viewModel: LoginViewModel, domain: String, ip: Ref.ObjectRef<String>) {
    // A null result skips both the ref write and the emit.
    viewModel.apiService.connectedIpFromDomain(domain)?.let {
        ip.element = it
        viewModel.connectedIpState.emit(it)
    }
}

/** ConnectedIpJob(ref, vm, domain, null) as a launch block: runs [connectedIpJob]. */
class ConnectedIpJob(
    private val ip: Ref.ObjectRef<String>,
    private val viewModel: LoginViewModel,
    private val domain: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = connectedIpJob(viewModel, domain, ip)
}
