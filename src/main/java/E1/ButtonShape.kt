package E1

import androidx.compose.ui.graphics.Shape

// Stand-in for tv-material's ButtonShape: the shape per state (null: the default rectangle).
class ButtonShape(@JvmField val shape: Shape?, @JvmField val focused: Shape?, @JvmField val pressed: Shape?, @JvmField val disabled: Shape?, @JvmField val focusedDisabled: Shape?)
