package app.peach.state

import com.valtavo.peach.viewmodels.LoginViewModel
import kotlin.jvm.internal.Ref

internal suspend fun localIpJob(viewModel: LoginViewModel, localIp: Ref.ObjectRef<String>) {
    viewModel.apiService.localIp().toString().let {
        // The ref is set before emitting, so it holds the value when observers run.
        localIp.element = it
        viewModel.tokenState.emit(it)
    }
}
