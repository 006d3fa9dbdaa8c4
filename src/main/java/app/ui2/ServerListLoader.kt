/*
 * Builds a coroutine block that logs, runs PreferencesProbe for the model on Dispatchers.IO and
 * stores the resulting PeachPreferences in state; if the probe throws, state keeps its old value.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import android.util.Log
import app.peach.state.PreferencesProbe
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun serverListLoader(
    model: MainViewModel,
    state: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    Log.d("whyyy", "1")
    state.value = withContext<PeachPreferences>(Dispatchers.IO, PreferencesProbe(model, null))
}
