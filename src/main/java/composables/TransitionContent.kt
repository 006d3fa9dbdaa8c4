package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import compose.composeIn
import motion.StateTransition

/** A transition's content for one of its states (callbacks/ContentAction kind 1): the content composed with that state. */
object TransitionContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(transition: StateTransition, state: Any?, index: Int, content: Any?, composer: Composer, changed: Int) =
        composeIn(composer) { (content as (Any?, Composer, Int) -> Any?)(state, currentComposer, 0) }
}
