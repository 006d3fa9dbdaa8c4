package X

import androidx.compose.ui.layout.LayoutCoordinates

// Stand-in for Compose UI's internal FocusTargetNode, as far as app/helpers/ComposeUtils uses it.
class w_2 : T.k_2() {
    @JvmField var focusState: u = u.Inactive
    // The node's layout coordinates; null while it is not placed.
    @JvmField var l: LayoutCoordinates? = null

    fun A0(): u = focusState

    val e: T.k_2 get() = this
}

// The coordinator's layout node, as isNodePlaced reads it: D() isPlaced and C() isAttached.
val LayoutCoordinates.m: LayoutCoordinates get() = this
fun LayoutCoordinates.D(): Boolean = isAttached
fun LayoutCoordinates.C(): Boolean = isAttached
