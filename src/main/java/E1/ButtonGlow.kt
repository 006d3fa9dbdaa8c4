package E1

// Stand-in for tv-material's ButtonGlow: the glow per state.
class ButtonGlow(@JvmField val glow: Glow, @JvmField val focused: Glow, @JvmField val pressed: Glow)
