package V3

// Stand-in for the stdlib's R8-merged text helpers: n0 isBlank.
object s_2 {
    @JvmStatic
    fun n0(text: CharSequence): Boolean = text.isBlank()
}
