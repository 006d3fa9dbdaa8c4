package app.peach.state

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.datastore.copy

object ClearLoginPrefs {
    /**
     * Only the login flag and the last selected server id change; every other field of preferences is
     * carried over by copy.
     */
    fun clear(preferences: PeachPreferences): PeachPreferences =
        preferences.copy {
            isLoggedIn = false
            lastSelectedServerIpId = 0
        }
}
