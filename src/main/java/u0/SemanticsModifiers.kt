/*
 * Forwards a static call to Compose's Modifier.semantics, passing the merge flag and property
 * block through and returning the extended modifier chain.
 */
package u0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

// Stand-in for Compose UI's R8-merged semantics helpers: Modifier.semantics.
object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
