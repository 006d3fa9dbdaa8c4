package D

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.AppVersionResponse
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Collects the app-version answers (kind 2) into the login view model's version state. */
class AppVersionCollector(
    private val kind: Int,
    private val versionRef: Ref.ObjectRef<String>,
    private val viewModel: LoginViewModel,
) : FlowCollector<ApiResult<AppVersionResponse>> {
    override suspend fun emit(value: ApiResult<AppVersionResponse>) {
        viewModel.versionState.value = value
    }
}
