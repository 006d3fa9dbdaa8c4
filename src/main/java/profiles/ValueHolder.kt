// Stand-in for androidx.profileinstaller's diagnostics callback: one install result (code and its
// payload), and the notice that the profile is compressed.
package profiles

import java.io.Serializable

interface ValueHolder {
    fun onResult(code: Int, serializable: Serializable?)

    fun onProfileCompressed()
}
