package H

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import compose.composeIn

// Stand-in for the runtime's R8-merged effect entry points: b is LaunchedEffect(key, block).
object K_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(composer: Composer, block: Any, key: Any?) {
        composeIn(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }
}
