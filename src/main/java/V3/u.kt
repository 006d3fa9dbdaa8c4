package V3

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// Stand-in for the R8-merged lambda class: kind 2 is loadAppsJob's package filter (every package but the captured
// one, the app's own); kind 4 is Image's semantics: the description and Role.Image.
class u(private val description: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        if (kind == 2) return receiver != description
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.contentDescription = description
        semantics.role = Role.Image
        return Unit
    }
}
