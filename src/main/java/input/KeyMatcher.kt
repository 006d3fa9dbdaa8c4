// Stand-in for the key comparison of Compose foundation's key mapping, used by PeachHelper.mapKeyEvent.
package input

import androidx.compose.ui.input.key.Key

object KeyMatcher {
    fun matches(key: Key, mapped: Key): Boolean = key == mapped
}
