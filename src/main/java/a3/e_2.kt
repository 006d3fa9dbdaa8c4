// Leading icon of the split-tunnel toggle row: app.ui.TintedIconContent as a compiled-form lambda.
package a3

import androidx.compose.runtime.Composer
import compose.composeIn

object e_2 {
    val a: (Composer, Int) -> Unit = { composer, _ -> composeIn(composer) { app.ui.TintedIconContent() } }
}
