package E1

// Stand-in for tv-material's ButtonBorder: the border per state.
class ButtonBorder(@JvmField val border: Border, @JvmField val focused: Border, @JvmField val pressed: Border, @JvmField val disabled: Border, @JvmField val focusedDisabled: Border)
