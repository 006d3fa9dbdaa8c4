package K3

// Stand-in for a stdlib sequence wrapper (R8-merged, kind 1) that loadAppsJob puts over the filtered package names.
// Nothing says it changes them, so it yields them as they come.
class c_2<T>(private val kind: Int, private val source: Sequence<T>) : Sequence<T> by source
