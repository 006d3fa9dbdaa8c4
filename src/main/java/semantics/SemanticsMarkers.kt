package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The semantics receiver callbacks/ConstantAction marks a node in. */
typealias SemanticsConfig = SemanticsPropertyReceiver

/** The markers ConstantAction sets: a dialog (primary) and a popup (secondary). */
object SemanticsKeys {
    val primaryMarker = SemanticsProperties.IsDialog
    val secondaryMarker = SemanticsProperties.IsPopup
}
