package theme

import androidx.compose.ui.graphics.Color
import app.billing.dark
import app.theme.DarkPalette
import app.theme.LightPalette

/** The colours that compiled-form content reads outside a composition. */
object ThemeColors {
    class Set(
        val onSurface: Color,
        val onSurfaceVariant: Color,
        val connectedColor: Color,
        val disconnectedColor: Color,
    )

    private val light = Set(LightPalette.primary, LightPalette.secondary, Color(0xFF2E7D32), Color(0xFFC62828))

    private val dark = Set(DarkPalette.primary, DarkPalette.secondary, Color(0xFF66BB6A), Color(0xFFEF5350))

    /** The set for the stored theme (app.billing.ThemeStateCollector's dark flag; light until it is read). */
    fun current(): Set = if (app.billing.ThemeStateCollector.INSTANCE.dark.value == true) dark else light
}
