/*
 * Returns a copy of the preferences whose last selected server id is the bundle's ipId, with other
 * fields unchanged.
 */
package app.peach.state

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.datastore.copy
import com.valtavo.peach.db.data.model.IpBundle

internal fun selectServerUpdate(preferences: PeachPreferences, ipBundle: IpBundle): PeachPreferences {
    return preferences.copy {
        lastSelectedServerIpId = ipBundle.ipId
    }
}
