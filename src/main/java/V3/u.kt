package V3

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// Stand-in for the R8-merged lambda class: kind 4 is Image's semantics: the description and Role.Image.
class u(private val description: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.contentDescription = description
        semantics.role = Role.Image
        return Unit
    }
}
