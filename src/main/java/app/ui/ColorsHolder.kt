package app.ui

import androidx.compose.runtime.Composable
import app.theme.AppPalette
import app.theme.appColors

/** The palette of the current theme, for the app/ui widgets. */
object ColorsHolder {
    val current: AppPalette
        @Composable get() = appColors()
}
