package app.theme

import compose.composeIn

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.valtavo.peach.R
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.billing.ThemeStateCollector
import app.billing.ThemeStateLauncher
import app.billing.dark
import com.valtavo.peach.MainActivity

/** The app's colours; the theme provides one palette, light or dark. */
data class AppPalette(
    val background: Color,
    val primary: Color,
    val secondary: Color,
    val accent: Color,
    val logoRes: Int,
)

val LightPalette = AppPalette(Color(0xFFFFFFFF), Color(0xFF1C1B1F), Color(0xFF5F5A66), Color(0xFFF15A29), R.drawable.logo_on_light)
val DarkPalette = AppPalette(Color(0xFF17151B), Color(0xFFF4EFF4), Color(0xFFC9C4CF), Color(0xFFF15A29), 2131231142)

val LocalAppPalette = staticCompositionLocalOf { LightPalette }

@Composable
fun appColors(): AppPalette = LocalAppPalette.current

/** The app theme around compiled-form content: Material 3 colours and the app palette. */
fun appTheme(content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
    composeIn(composer) {
        // The dark flag follows the stored preference (lightTheme off = dark) once it has been read.
        val activity = LocalContext.current as MainActivity
        LaunchedEffect(activity) { ThemeStateLauncher(activity).run() }
        AppTheme(dark = ThemeStateCollector.INSTANCE.dark.value ?: false) { content(currentComposer, 0) }
    }
}

@Composable
fun AppTheme(dark: Boolean, content: @Composable () -> Unit) {
    val palette = if (dark) DarkPalette else LightPalette
    val scheme = if (dark) darkColorScheme(primary = palette.accent) else lightColorScheme(primary = palette.accent)
    // Text that sets no colour takes the palette's text colour for the mode; buttons and cards provide their own.
    CompositionLocalProvider(LocalAppPalette provides palette, LocalContentColor provides palette.primary) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
