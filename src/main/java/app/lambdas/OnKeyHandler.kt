// Stand-in for Compose foundation's internal KeyMapping, implemented by PeachHelper (mapKeyEvent).
package app.lambdas

import android.view.KeyEvent

interface OnKeyHandler {
    /** The text-editing command for a hardware key event, or null when the key maps to none. */
    fun mapKeyEvent(it: KeyEvent): KeyCommand?
}
