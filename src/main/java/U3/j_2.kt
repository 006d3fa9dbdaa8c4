package U3

// Stand-in for the stdlib's R8-merged sequence helper g0, asSequence of an iterator; a_2 is Sequence.
object j_2 {
    @JvmStatic
    fun <T> g0(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()
}

typealias a_2 = Sequence<Any?>
