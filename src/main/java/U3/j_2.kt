package U3

// Stand-in for the stdlib's R8-merged sequence helpers: g0 asSequence of an iterator, i0 filter (the predicate is a
// merged lambda answering a Boolean), o0 toList; a_2 is Sequence.
object j_2 {
    @JvmStatic
    fun <T> g0(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()

    @JvmStatic
    fun <T> i0(sequence: Sequence<T>, predicate: (T) -> Any?): Sequence<T> = sequence.filter { predicate(it) == true }

    @JvmStatic
    fun <T> o0(sequence: Sequence<T>): List<T> = sequence.toList()
}

typealias a_2 = Sequence<Any?>
