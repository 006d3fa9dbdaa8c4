package E1

// Stand-in for tv-material's ButtonScale: the scale per state.
class ButtonScale(@JvmField val scale: Float, @JvmField val focused: Float, @JvmField val pressed: Float, @JvmField val disabled: Float, @JvmField val focusedDisabled: Float)
