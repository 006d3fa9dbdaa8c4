package E1

// Stand-in for tv-material's Glow: an elevation in dp and a packed color; None is no glow.
class Glow(@JvmField val elevation: Float, @JvmField val color: Long) {
    companion object {
        @JvmField val None = Glow(0f, 0L)
    }
}
