package theme

import androidx.compose.ui.graphics.Color
import app.billing.dark

/** The colours that compiled-form content reads outside a composition. */
object ThemeColors {
    class Set(
        val onSurface: Color,
        val onSurfaceVariant: Color,
        val connectedColor: Color,
        val disconnectedColor: Color,
    )

    private val light = Set(Color(0xFF1C1B1F), Color(0xFF5F5A66), Color(0xFF2E7D32), Color(0xFFC62828))

    private val dark = Set(Color(0xFFF4EFF4), Color(0xFFC9C4CF), Color(0xFF66BB6A), Color(0xFFEF5350))

    /** The set for the stored theme (app.billing.ThemeStateCollector's dark flag; light until it is read). */
    fun current(): Set = if (app.billing.ThemeStateCollector.dark.value == true) dark else light
}
