/*
 * Suspends until the view model's preference store emits, then returns that first snapshot,
 * logging before the read. The class offers the same read as a suspend block that takes a
 * CoroutineScope, so it can be passed where withContext expects one.
 */
package app.peach.state

import android.util.Log
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun preferencesProbe(viewModel: MainViewModel): PeachPreferences {
    Log.d("whyyy", "2")
    return viewModel.userPreferences.data.first()
}

/** PreferencesProbe(vm, null) as a withContext block: runs [preferencesProbe]. */
class PreferencesProbe(
    private val viewModel: MainViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> PeachPreferences {
    override suspend fun invoke(scope: CoroutineScope) = preferencesProbe(viewModel)
}
