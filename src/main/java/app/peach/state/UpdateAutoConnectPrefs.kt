/*
 * Returns a copy of prefs built from prefs.toBuilder(), so only isAutoConnect differs from the
 * input.
 */
package app.peach.state

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.datastore.PeachPreferencesKt

internal suspend fun updateAutoConnectPrefs(prefs: PeachPreferences, autoConnect: Boolean): PeachPreferences {
    val builder = prefs.toBuilder()
    val dsl = PeachPreferencesKt.Dsl._create(builder)
    dsl.isAutoConnect = autoConnect
    return dsl._build()
}
