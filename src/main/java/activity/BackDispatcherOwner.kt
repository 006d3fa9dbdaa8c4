// The back-press dispatcher owner and its view-tree lookups.
package activity

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner

typealias BackDispatcherOwner = OnBackPressedDispatcherOwner

fun OnBackPressedDispatcherOwner.getDispatcher() = onBackPressedDispatcher

object BackOwnerLookups {
    val parentOf: (View) -> View? = { it.parent as? View }
    val ownerOf: (View) -> Any? = { it.findViewTreeOnBackPressedDispatcherOwner() }
}
