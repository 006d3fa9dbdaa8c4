package P

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

// Stand-in for the runtime's R8-merged lambda helpers: b is composableLambda(composer, key, tracked = true, block).
object g_2 {
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
