package app.peach.state

import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope

/** ServerSelectionTask(ipId, vm) as a launch block (app/ui2/ReconnectCoroutine): runs serverSelectionTask. */
fun ServerSelectionTask(ipId: Int, viewModel: MainViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.serverSelectionTask(ipId) }
