// The rail's item button in the compiled form its restart lambda (app.peach.ui.ScreenContentLambda) calls; no click handler does nothing.
package app.rail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.composeIn

@Suppress("UNUSED_PARAMETER")
internal fun RailItemButton(item: RailItem, selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier, composer: Composer?, changed: Int) =
    composeIn(composer!!) { RailItemButton(item, selected, onClick ?: {}, modifier) }
