package app.viewmodel

import app.peach.state.customServerSearchTask
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope

/** ServerSearchTask(vm, query, null) as a launch block (app/ui2/UpdateStatusEffect): runs customServerSearchTask. */
@Suppress("UNUSED_PARAMETER")
fun ServerSearchTask(viewModel: MainViewModel, query: String, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.customServerSearchTask(query) }
