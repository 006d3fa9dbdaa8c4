package E1

// Stand-in for tv-material's ButtonBorder: the border per state.
class c_2(@JvmField val border: b_2, @JvmField val focused: b_2, @JvmField val pressed: b_2, @JvmField val disabled: b_2, @JvmField val focusedDisabled: b_2)
