// The compiled code's Composer: the real one, with the member names it uses.
package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The aliases keep the compiled code's names for the real runtime types, with no wrapping.
 */
typealias Composer = androidx.compose.runtime.Composer
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias IntState = androidx.compose.runtime.IntState
typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>

/**
 * Ends the innermost open node or replaceable group; ends must match their starts in reverse
 * order.
 */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.isSkipping(): Boolean = skipping
/**
 * Separate names select the Int and Boolean overloads of changed.
 */
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun IntState.intValue(): Int = intValue

/** The restart lambda of a scope; set only. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value)

/**
 * Composer.Empty is what rememberedValue returns for a slot with nothing stored yet.
 */
object ComposerConstants {
    val empty: Any? = Composer.Empty
}

object SnapshotMarkers {
    /**
     * With this policy, writing a value equal to the current one by equals is not a change.
     */
    val structuralPolicy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
}
