@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose focus types; FocusDirection compared by its Int value.
package focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
typealias FocusManager = androidx.compose.ui.focus.FocusManager
internal typealias FocusTargetNode = androidx.compose.ui.focus.FocusTargetNode

object FocusDirections {
    fun matches(direction: Int, other: Int): Boolean = direction == other
}
