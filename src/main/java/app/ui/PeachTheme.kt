// The plan card's colours and text styles: Material 3's, its colours from the palette PaymentScreen draws the card in (theme.AppColors).
package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppColors

object PeachTheme {
    /** The card sits on AppColors.surface (dark), so its text takes the palette's light text colours. */
    val colors: ColorScheme @Composable get() = AppColors.current().let {
        darkColorScheme(
            primary = Color(it.accent.toULong()), secondary = Color(it.outline.toULong()),
            onSurface = Color(it.textPrimary.toULong()), onBackground = Color(it.textPrimary.toULong()),
            onSurfaceVariant = Color(it.textMuted.toULong()),
        )
    }
}

val PeachTypography: Typography @Composable get() = MaterialTheme.typography
