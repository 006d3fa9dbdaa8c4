// The view-tree lookups of the back-press dispatcher owner: a view's parent, and the owner set on a view.
package activity

import android.view.View
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner

object BackOwnerLookups {
    val parentOf: (View) -> View? = { it.parent as? View }
    val ownerOf: (View) -> Any? = { it.findViewTreeOnBackPressedDispatcherOwner() }
}
