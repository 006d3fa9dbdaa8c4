package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

// Stand-in for foundation-layout's Arrangement as the compiled code reads it: g spacedBy, a Start.
object i {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
