package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** Compose's effects for code in compiled form, which passes its Composer explicitly. */
object ComposeEffects {
    /** Compose's LaunchedEffect(key) { block }: runs block when it enters the composition or the key changes. */
    fun LaunchedEffect(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) {
        composeIn(composer) { androidx.compose.runtime.LaunchedEffect(key, block) }
    }
}
