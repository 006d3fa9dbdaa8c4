package app.painter

import androidx.compose.ui.graphics.ColorFilter

// Compose's Painter as this package's painters extend it: the alpha and colour filter the painter is
// drawn with reach them through setters.
abstract class Painter : androidx.compose.ui.graphics.painter.Painter() {
    protected abstract fun setAlpha(alpha: Float)

    protected abstract fun setColorFilter(colorFilter: ColorFilter?)

    override fun applyAlpha(alpha: Float): Boolean {
        setAlpha(alpha)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        setColorFilter(colorFilter)
        return true
    }
}
