/*
 * Builds a copy of the preferences whose lightTheme holds the opposite of the passed flag. The
 * class wraps the same transform as a function object, for places that expect a (PeachPreferences)
 * -> PeachPreferences.
 */
package app.peach.state

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.datastore.copy

fun lightThemeUpdater(lightTheme: Boolean, preferences: PeachPreferences): PeachPreferences =
    preferences.copy { this.lightTheme = !lightTheme }

/** LightThemeUpdater(enabled) as a preferences transform: runs [lightThemeUpdater]. */
class LightThemeUpdater(private val lightTheme: Boolean) : (PeachPreferences) -> PeachPreferences {
    override fun invoke(preferences: PeachPreferences) = lightThemeUpdater(lightTheme, preferences)
}
