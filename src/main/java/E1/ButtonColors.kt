package E1

// Stand-in for tv-material's ButtonColors: packed container and content colors per state.
class ButtonColors(
    @JvmField val container: Long, @JvmField val content: Long, @JvmField val focusedContainer: Long, @JvmField val focusedContent: Long,
    @JvmField val pressedContainer: Long, @JvmField val pressedContent: Long, @JvmField val disabledContainer: Long, @JvmField val disabledContent: Long
)
