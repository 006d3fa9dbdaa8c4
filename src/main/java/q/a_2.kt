package q

import androidx.compose.runtime.Composer

// Stand-in for the outlined Layout start/end sequences the Compose compiler shares between layouts.
object a_2 {
    // Sets the compound key hash on a new node.
    @JvmStatic
    fun <V> l(keyHash: Int, composer: Composer, value: V, block: Any?.(V) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, block)
    }

    // Runs the modifier materializer on the node, then opens the content group under key.
    @JvmStatic
    fun m(changed: Int, materializer: (Composer) -> Unit, updater: H.F0_2, composer: Composer, key: Int) {
        materializer(composer)
        composer.startReplaceableGroup(key)
    }

    // Closes the content group, the node, the layout group and the caller's group (true closes a node).
    @JvmStatic
    fun o(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (node in booleanArrayOf(first, second, third, fourth)) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
