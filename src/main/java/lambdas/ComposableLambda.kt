// A compiled composable lambda: calls its block with (composer, changed) or (scope, composer, changed).
package lambdas

import androidx.compose.runtime.Composer

class ComposableLambda(val block: Any, val tracked: Boolean, val key: Int) :
    (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        composer.startReplaceableGroup(key)
        (block as (Composer, Int) -> Unit)(composer, changed)
        composer.endReplaceableGroup()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(key)
        if (block is Function3<*, *, *, *>) {
            (block as (Any?, Composer, Int) -> Unit)(scope, composer, changed)
        } else {
            // A content class with a composable invoke(scope): compiled as invoke(scope, Composer, int).
            block.javaClass.methods.first { it.name == "invoke" && it.parameterCount == 3 }.invoke(block, scope, composer, changed)
        }
        composer.endReplaceableGroup()
    }
}

object ComposableLambdas {
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda = ComposableLambda(block, true, key)
}
