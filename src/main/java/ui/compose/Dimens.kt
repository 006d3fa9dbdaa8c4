// The app's spacing and size constants.
package ui.compose

import androidx.compose.ui.unit.dp

object Dimens {
    val gutter = 4.dp
    val iconButtonSize = 48.dp
    val buttonElevation = 0.dp
    val buttonHeight = 48.dp
    val cardCorner = 12.dp
    val linkSpacing = 8.dp
    val screenPaddingH = 48.dp
    val screenPaddingV = 32.dp
}
