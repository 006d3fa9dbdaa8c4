package app.peach.state

import com.valtavo.peach.viewmodels.LoginViewModel
import kotlin.jvm.internal.Ref

internal suspend fun connectedIpJob(viewModel: LoginViewModel, domain: String, ip: Ref.ObjectRef<String>) {
    // The ref is set before emitting, so it holds the value when observers run.
    viewModel.apiService.connectedIpFromDomain(domain).toString().let {
        ip.element = it
        viewModel.emailState.emit(it)
    }
}
