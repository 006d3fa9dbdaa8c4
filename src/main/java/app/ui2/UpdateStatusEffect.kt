/*
 * Builds a coroutine block that turns the current UpdateStatus into a message: success starts a
 * new server search and posts a notice paired with false, error posts the status's message paired
 * with true, and anything else posts nothing. The message is cleared after five seconds.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.status.ErrorState
import app.status.SuccessState
import app.status.UpdateStatus
import app.viewmodel.ServerSearchTask
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun updateStatusEffect(
    expectedStatus: UpdateStatus?,
    model: MainViewModel,
    statusState: MutableState<Any?>,
    searchState: MutableState<Any?>,
    messageState: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = effect@{
    // Identity check: the block stops here only when the current status is the very same object as
    // expectedStatus.
    if (statusState.value as UpdateStatus? === expectedStatus) {
        return@effect
    }
    val message: Pair<String, Boolean>
    when (val status = statusState.value as UpdateStatus?) {
        is SuccessState -> {
            val search = searchState.value as String
            // Launched in viewModelScope, so the search outlives this block; searchState must hold
            // a String or the cast throws.
            model.viewModelScope.launch(block = ServerSearchTask(model, search, null))
            message = Pair("Server list updated", false)
        }
        is ErrorState -> {
            message = Pair(
                "Couldn't update the server list (${status.message}). Showing the saved list.",
                true
            )
        }
        else -> return@effect
    }
    messageState.value = message
    delay(5000L)
    messageState.value = null
}
