package V3

// Stand-in for the stdlib's R8-merged text helpers as InstalledAppFilter calls them: b1 trim, s0 contains.
object k_2 {
    @JvmStatic
    fun b1(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun s0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
