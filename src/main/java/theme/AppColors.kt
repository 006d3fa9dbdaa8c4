// The app's static palette, each colour as its packed Long value.
package theme

import androidx.compose.ui.graphics.Color

/**
 * Fields hold a Color's packed value, not the ARGB literal, so they must be turned back through
 * Color(ULong), not Color(Long).
 */
class AppColors(
    val accent: Long, val accentPressed: Long, val background: Long, val link: Long, val message: Long, val outline: Long,
    val surface: Long, val surfaceFocused: Long, val surfacePressed: Long, val textMuted: Long, val textPrimary: Long,
    val textSecondary: Long,
) {
    companion object {
        /**
         * Takes an sRGB ARGB literal and returns the packed value of the Color it makes.
         */
        private fun c(argb: Long) = Color(argb).value.toLong()
        private val palette = AppColors(
            c(0xFFF15A29), c(0xFFC8441C), c(0xFF17151B), c(0xFF7FB2FF), c(0xFFFFB4A6), c(0xFF3A3640),
            c(0xFF222027), c(0xFF2E2B34), c(0xFF38343F), c(0xFF8E8896), c(0xFFF4EFF4), c(0xFFC9C4CF),
        )

        /**
         * Always returns the same shared palette instance.
         */
        fun current(): AppColors = palette
    }
}
