package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Compose states for code in compiled form, which passes its Composer explicitly. */
object StateFactory {
    /** The flow's current value as a State that follows it (collectAsState). */
    fun <T> collectState(flow: StateFlow<T>, composer: Composer): State<T> = composeValue(composer) { flow.collectAsState() }
}
