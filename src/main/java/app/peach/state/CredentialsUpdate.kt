/*
 * Returns a copy of the preferences with only the user name and password replaced.
 */
package app.peach.state

import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.datastore.copy

internal fun credentialsUpdate(preferences: PeachPreferences, username: String, password: String) = preferences.copy {
    customerUserName = username
    this.password = password
}
