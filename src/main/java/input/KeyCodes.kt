// Stand-in for Compose ui's KeyEvent.key, used by PeachHelper.mapKeyEvent: the Compose Key of an Android key code.
package input

import androidx.compose.ui.input.key.Key

object KeyCodes {
    fun keyOf(keyCode: Int): Key = Key(keyCode)
}
