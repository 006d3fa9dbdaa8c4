// Trailing check of an app row in the split-tunnel grid: app.ui.RowContent, a check box showing the state.
package a3

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import app.ui.RowContent
import compose.composeIn

class AppRowCheck(private val checked: Boolean, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = composeIn(composer) { Row { with(RowContent(checked, changed)) { invoke() } } }
}
