/*
 * Wraps a captured enabled flag, modifier and changed-flags value so that a two-argument callback
 * can render CardComponents.StatusIndicator, taking the composer from its first argument and
 * returning Unit.
 */
package app.lambdas

import components.CardComponents

/**
 * Kind comes from parameter order: (Boolean, T.l_2, Int) gives 1.
 */
class DelegatingComposableLambda : Function2<Any?, Any?, Any?> {

    val kind: Int
    val modifier: Any?
    val enabled: Boolean
    val changedFlags: Int

    constructor(enabled: Boolean, modifier: T.l_2, changedFlags: Int) {
        this.kind = 1
        this.enabled = enabled
        this.modifier = modifier
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as H.o_2
        (p2 as Number).toInt()
        when (kind) {
            else -> {
                // Bit 1 is ORed into the stored flags before they go to H.q_2.K; for example,
                // stored flags of 4 become 5.
                val flags = H.q_2.K(changedFlags or 1)
                CardComponents.StatusIndicator(enabled, modifier as T.l_2, composer, flags)
            }
        }
        return Unit
    }
}
