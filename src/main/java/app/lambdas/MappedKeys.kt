// Stand-in for Compose foundation's internal MappedKeys (the hardware keys of the text key mapping), used by PeachHelper.mapKeyEvent.
package app.lambdas

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

object MappedKeys {
    val left: Key = Key(KeyEvent.KEYCODE_DPAD_LEFT)
    val right: Key = Key(KeyEvent.KEYCODE_DPAD_RIGHT)
    val up: Key = Key(KeyEvent.KEYCODE_DPAD_UP)
    val down: Key = Key(KeyEvent.KEYCODE_DPAD_DOWN)

    // Ctrl+H deletes the previous character.
    val prevCharKey: Key = Key(KeyEvent.KEYCODE_H)

    // Forward delete; backspace is KEYCODE_DEL.
    val delete: Key = Key(KeyEvent.KEYCODE_FORWARD_DEL)
    val backspace: Key = Key(KeyEvent.KEYCODE_DEL)

    // Ctrl+\ clears the selection.
    val deselectKey: Key = Key(KeyEvent.KEYCODE_BACKSLASH)
    val home: Key = Key(KeyEvent.KEYCODE_MOVE_HOME)
    val end: Key = Key(KeyEvent.KEYCODE_MOVE_END)
}
