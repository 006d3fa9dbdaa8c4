// The theme's colour set as compiled-form code reads it outside a composition (packed Color values), from app.theme / theme.
package j3

import androidx.compose.ui.graphics.Color
import app.theme.LightPalette
import theme.ThemeColors

// b container, c track, d focused container, e content, g secondary text, i indicator, k notice card, l border, p glow.
class Colors(
    val b: Long, val c: Long, val d: Long, val e: Long, val g: Long, val i: Long, val k: Long, val l: Long, val p: Long
)

object a_2 {
    private fun packed(color: Color): Long = color.value.toLong()

    @JvmStatic
    fun a(): Colors {
        val set = ThemeColors.current()
        val accent = packed(LightPalette.accent)
        return Colors(
            b = packed(LightPalette.background), c = packed(set.onSurfaceVariant.copy(alpha = 0.2f)), d = accent,
            e = packed(set.onSurface), g = packed(set.onSurfaceVariant), i = accent,
            k = packed(LightPalette.accent.copy(alpha = 0.12f)), l = accent, p = packed(LightPalette.accent.copy(alpha = 0.4f))
        )
    }
}
