// The app's spacing and size constants.
package ui.compose

import androidx.compose.ui.unit.dp

object Dimens {
    val gutter = 4.dp
    val iconButtonSize = 48.dp
    val buttonElevation = 0.dp
    val buttonHeight = 48.dp
    val cardCorner = 12.dp
    val buttonCornerRadius = 8.dp
    val linkSpacing = 8.dp
    val screenPaddingH = 48.dp
    val screenPaddingV = 32.dp
    // The side rail (app.rail.Rail) and the home and server-list cards.
    val railWidth = 200.dp
    val railPadding = 16.dp
    val railGap = 4.dp
    val railItem = 44.dp
    val cardPadding = 16.dp
    val cityPadding = 4.dp
    // Around each control of the login and sign-up forms.
    val itemPadding = 4.dp
}
