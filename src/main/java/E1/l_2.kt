package E1

// Stand-in for tv-material's Glow: an elevation in dp and a packed color; c is Glow.None.
class l_2(@JvmField val elevation: Float, @JvmField val color: Long) {
    companion object {
        @JvmField val c = l_2(0f, 0L)
    }
}
