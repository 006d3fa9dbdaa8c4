package handlers

import com.valtavo.peach.api.ApiResult
import com.valtavo.peach.model.AppVersionResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The app-version call's catch handler: a thrown error becomes an Error answer downstream. */
class AppVersionErrorHandler(
    private val kind: Int,
    completion: Continuation<*>?,
    private val arity: Int,
) : suspend (FlowCollector<ApiResult<AppVersionResponse>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<AppVersionResponse>>, error: Throwable) {
        collector.emit(ApiResult.Error(error.message ?: "Something went wrong"))
    }
}
