/*
 * Serves as the updateData transform for a new protocol. It starts from a builder of the current
 * preferences, so other fields carry over, then sets the stored protocol and resets the last
 * selected server id to 0.
 */
package app.settings

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.datastore.PeachPreferencesKt

internal class SelectedProtocolUpdater(private val protocol: VpnProtocol) {

    fun update(preferences: PeachPreferences): PeachPreferences {
        val dsl = PeachPreferencesKt.Dsl._create(preferences.toBuilder())
        dsl.selectedProtocol = protocol.getStored()
        dsl.lastSelectedServerIpId = 0
        return dsl._build()
    }
}
