// Trailing check of an app row in the split-tunnel grid (the job of app.ui.RowContent): a checkbox showing the state.
package a3

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import compose.composeIn

class j_2(private val checked: Boolean, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = composeIn(composer) { Checkbox(checked, null) }
}
