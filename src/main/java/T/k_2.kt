package T

// Stand-in for Compose UI's Modifier.Node with the internal members app/helpers/ComposeUtils reads: g kindSet,
// h aggregateChildKindSet, j child and q_3 isAttached.
open class k_2 {
    @JvmField var g: Int = 0
    @JvmField var h: Int = 0
    @JvmField var j: k_2? = null
    @JvmField var q_3: Boolean = false
}

// Kotlin 2 does not narrow a `var current: k_2? = … as k_2` from its initializer; the compiled code reads h right after.
val k_2?.h: Int get() = this!!.h
