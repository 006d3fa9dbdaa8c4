/*
 * Builds the effect block that runs a producer with a MutableState as its ProduceStateScope, so
 * writes go to the state and launches go to the effect's scope.
 */
package H

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

// Stand-in for produceState's effect: runs the producer with the state as its ProduceStateScope.
@Suppress("UNCHECKED_CAST")
fun S0_2(producer: Any, state: MutableState<*>, unused: Any?): suspend CoroutineScope.() -> Unit = {
    val scope = this
    val target = state as MutableState<Any?>
    val produce = producer as suspend ProduceStateScope<Any?>.() -> Unit
    object : ProduceStateScope<Any?>, MutableState<Any?> by target, CoroutineScope by scope {
        /**
         * Suspends until the producer's coroutine is cancelled, then runs onDispose; it never
         * returns normally.
         */
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
            try { awaitCancellation() } finally { onDispose() }
    }.produce()
}
