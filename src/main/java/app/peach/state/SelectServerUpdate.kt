package app.peach.state

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.datastore.copy
import com.valtavo.peach.db.data.model.IpBundle

internal fun selectServerUpdate(it: PeachPreferences, ipBundle: IpBundle): PeachPreferences {
    return it.copy {
        lastSelectedServerIpId = ipBundle.ipId
    }
}
