// The Compose compiler's inlined body of Layout(): key-hash update, materializer call and group ends.
package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import runtime.end

object GroupHelpers {
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) {
        // Stores the hash in the composer's current remembered slot on every call, with no check
        // for an unchanged value.
        composer.updateRememberedValue(hash)
        // Queues setter to run on the node being built, with value as its argument.
        composer.apply(value, setter as Any.(Int) -> Unit)
    }

    fun startContent(changed: Int, materializer: (SkippableUpdater<Any?>, Composer, Int) -> Unit, updater: SkippableUpdater<Any?>, composer: Composer, key: Int) {
        // The materializer runs before the group opens, so the modifier is set in the enclosing
        // group and not inside key's group.
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        // Ends one group per flag, in argument order, so callers must have opened exactly four
        // groups.
        composer.end(a); composer.end(b); composer.end(c); composer.end(d)
    }
}
