/*
 * Fixed text styles: most set only size and weight, titleLarge comes from a default Material 3
 * Typography, and the speed-test style is bold monospace.
 */
package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles. */
object AppTypography {
    /**
     * This must stay above titleLarge, because object properties initialise in order and
     * titleLarge would otherwise read null.
     */
    val typography = Typography()
    val headline = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
    val titleLarge = typography.titleLarge
    val body = TextStyle(fontSize = 15.sp)
    val label = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)
    val caption = TextStyle(fontSize = 12.sp)
    val footnote = TextStyle(fontSize = 11.sp)
}

/** The speed test's text styles. */
object SpeedTestStyles {
    val reportId = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
}
