package app.peach.state

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.datastore.copy

internal fun credentialsUpdate(it: PeachPreferences, username: String, password: String) = it.copy {
    customerUserName = username
    this.password = password
}
