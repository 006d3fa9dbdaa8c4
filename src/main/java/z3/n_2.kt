package z3

// Stand-in for the stdlib's R8-merged collection helpers: M reversed, P singleOrNull.
object n_2 {
    @JvmStatic
    fun <T> M(items: Iterable<T>): List<T> = items.reversed()

    @JvmStatic
    fun <T> P(items: List<T>): T? = items.singleOrNull()
}
