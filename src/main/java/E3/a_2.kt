// Stand-in for the stdlib's CoroutineSingletons under the name the compiled Java coroutine bodies read.
package E3

enum class a_2 { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
