package app.peach.state

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.viewmodels.LoginViewModel
import handlers.AppVersionErrorHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun appVersionJob(viewModel: LoginViewModel, versionRef: Ref.ObjectRef<String>) {
    // Loading is emitted on versionState before the request starts, so observers see it before any
    // result.
    viewModel.versionState.emit(ApiResult.Loading())
    viewModel.apiService.getAppVersion()
        .flowOn(viewModel.dispatcher)
        .catch(AppVersionErrorHandler(3, null, 1))
        .collect(D.AppVersionCollector(2, versionRef, viewModel))
}
