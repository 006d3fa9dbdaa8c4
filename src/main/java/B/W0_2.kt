package B

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString

// Stand-in for foundation's internal LegacyTextFieldState, as far as MultiTaskLambda opcodes 0 and 1 and
// GuardedActionLambda read it: u the IME-action callback, a the text delegate (a its text), d() the layout result
// proxy, b() whether the field has focus, c the keyboard controller it shows.
class W0_2(@JvmField val u: (Any?) -> Unit, @JvmField val a: TextDelegate) {
    @JvmField var layoutResult: LayoutProxy? = null
    @JvmField var c: SoftwareKeyboardController? = null
    var hasFocus = false

    fun d(): LayoutProxy? = layoutResult

    fun b(): Boolean = hasFocus

    class TextDelegate(@JvmField val a: AnnotatedString)

    /** The layout result (a) and d, the layout position of a point given in the field's coordinates. */
    class LayoutProxy(@JvmField val a: androidx.compose.ui.text.TextLayoutResult) {
        fun d(position: Long): Long = position
    }
}
