// An OpenConnect server profile: its preferences file ("profile-<uuid>"), uuid and name.
package app.vpn.profile

import android.content.SharedPreferences
import java.util.UUID

class ServerProfile {
    lateinit var prefs: SharedPreferences
    lateinit var uuid: UUID
    var name: String? = null
}
