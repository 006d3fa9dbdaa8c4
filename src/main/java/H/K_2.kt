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

    /** b with a plain suspend lambda (app/nav/ServerItemContent's route loads). */
    @JvmStatic
    fun b(composer: Composer, block: suspend () -> Unit, key: Any?) {
        val scoped: suspend CoroutineScope.() -> Unit = { block() }
        b(composer, scoped as Any, key)
    }
}
