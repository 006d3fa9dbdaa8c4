// The settings screen's text styles, its colours read from the app theme's palette, and the colours of the
// dark and light theme preview cards.
package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppPalette
import app.theme.DarkPalette
import app.theme.LightPalette

object AppTextStyles {
    val title = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
    val body = TextStyle(fontSize = 14.sp)
    val label = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)
    val caption = TextStyle(fontSize = 12.sp)
}

/**
 * Plain holder filled by appColors; it adds a tertiary text colour that the palette lacks.
 */
class ScreenColors(
    val primaryText: Color, val secondaryText: Color, val tertiaryText: Color, val background: Color, val accent: Color,
)

@Composable
fun appColors(): ScreenColors = app.theme.appColors().let {
    /**
     * Tertiary text is the secondary colour at 70% alpha, so an opaque secondary becomes 0.7 alpha
     * and reads fainter.
     */
    ScreenColors(it.primary, it.secondary, it.secondary.copy(alpha = 0.7f), it.background, it.accent)
}

class ThemePreviewColors(
    val background: Color, val sidebar: Color, val sidebarHeader: Color, val sidebarItem: Color,
    val title: Color, val subtitle: Color, val accent: Color,
)

object ChoiceColors {
    /**
     * Builds one preview card's colours from a palette. The sidebar and its items are the
     * secondary colour at 15% and 50% alpha, and the header and accent share the palette's accent.
     */
    private fun preview(p: AppPalette) = ThemePreviewColors(
        p.background, p.secondary.copy(alpha = 0.15f), p.accent, p.secondary.copy(alpha = 0.5f), p.primary,
        p.secondary, p.accent,
    )

    /**
     * Computed once, when the object is first used, from the fixed dark and light palettes.
     */
    val dark = preview(DarkPalette)
    val light = preview(LightPalette)
}
