package E1

// Stand-in for tv-material's ButtonGlow: the glow per state.
class e_2(@JvmField val glow: l_2, @JvmField val focused: l_2, @JvmField val pressed: l_2)
