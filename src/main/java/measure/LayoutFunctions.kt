/*
 * Gives callers outside the usual call shape the modifier materializer, a coordinator's window
 * position and the beyond-bounds modifier-local key. Together these let a node's modifier be set
 * up and placed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Layout helpers of compiled-form code: the modifier materializer, window positions and the beyond-bounds local.
package measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.layout.modifierMaterializerOf

object LayoutFunctions {
    /**
     * A null modifier becomes the empty Modifier. The cast gives the materializer the function
     * type GroupHelpers.startContent expects.
     */
    @Suppress("UNCHECKED_CAST")
    fun materializerOf(modifier: Modifier?): (SkippableUpdater<Any?>, Composer, Int) -> Unit =
        modifierMaterializerOf(modifier ?: Modifier) as (SkippableUpdater<Any?>, Composer, Int) -> Unit

    /**
     * The window position comes back in its packed Long form, not as an Offset.
     */
    internal fun positionInWindow(coordinator: node.InnerCoordinator): Long = coordinator.positionInWindow()
}

/**
 * Modifier-local key under which a beyond-bounds layout provider is published and read.
 */
object BeyondBoundsKeys {
    val layoutKey = ModifierLocalBeyondBoundsLayout
}
