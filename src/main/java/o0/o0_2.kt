package o0

// Stand-in for Compose UI's SemanticsModifierNode: c0 shouldClearDescendantSemantics, d0
// shouldMergeDescendantSemantics, E applies its properties to a configuration.
open class o0_2(private val clearing: Boolean, private val merging: Boolean, private val apply: (u0.i) -> Unit) : T.k_2() {
    fun c0(): Boolean = clearing

    fun d0(): Boolean = merging

    fun E(configuration: u0.i) = apply(configuration)
}
