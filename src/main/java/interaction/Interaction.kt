// Interaction sources.
package interaction

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource

/** Collects the source's focus interactions into [state] (true while focused), as a compiled suspend block. */
class FocusInteractionCollector(
    private val source: InteractionSource, private val state: androidx.compose.runtime.MutableState<Any?>, val completion: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val collect: suspend () -> Unit = {
            val focused = mutableListOf<androidx.compose.foundation.interaction.FocusInteraction.Focus>()
            source.interactions.collect { interaction ->
                when (interaction) {
                    is androidx.compose.foundation.interaction.FocusInteraction.Focus -> focused.add(interaction)
                    is androidx.compose.foundation.interaction.FocusInteraction.Unfocus -> focused.remove(interaction.focus)
                }
                state.value = focused.isNotEmpty()
            }
        }
        return (collect as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
