// Stand-in for Compose foundation's text-field state (LegacyTextFieldState) as GuardedActionLambda
// reads it: b() tells whether the field has focus, c is the keyboard controller it shows.
package B

import androidx.compose.ui.platform.SoftwareKeyboardController

class W0_2(@JvmField var c: SoftwareKeyboardController? = null) {
    var hasFocus = false

    fun b(): Boolean = hasFocus
}
