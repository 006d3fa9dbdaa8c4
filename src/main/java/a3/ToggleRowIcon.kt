// Leading icon of the split-tunnel toggle row: app.ui.TintedIconContent as a compiled-form lambda.
package a3

import androidx.compose.runtime.Composer
import compose.composeIn

object ToggleRowIcon {
    val content: (Composer, Int) -> Unit = { composer, _ -> composeIn(composer) { app.ui.TintedIconContent() } }
}
