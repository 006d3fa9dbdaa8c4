// The side rail's colours, text styles and focusable surface (app.rail.Rail), in their plainest Material 3 form.
package ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtavo.peach.R

/** The rail's palette and logo. */
object navItems {
    /**
     * Each colour is an opaque ARGB value (alpha byte FF); logo is a drawable resource id, not a
     * colour.
     */
    val bg = Color(0xFF1C1A21)
    val logo = R.drawable.logo
    val selected = Color(0xFF2E2B34)
    val accent = Color(0xFFF15A29)
    val accentDim = Color(0xFFC9C4CF)
    val focus = Color(0xFF38343F)
    val card = Color(0xFF26232B)
    val muted = Color(0xFF8E8896)
    val text = Color(0xFFF4EFF4)
}

/**
 * Sizes are fixed in sp, so they scale with the user's font size setting; colours come from the
 * caller.
 */
object TextStyles {
    val railLabel = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val planLabel = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    val caption = TextStyle(fontSize = 11.sp)
}

/** A clickable surface that takes [focusedColor] and a [focusBorderColor] border while focused. */
@Composable
fun FocusSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    color: Color,
    focusedColor: Color,
    focusBorderColor: Color,
    contentColor: Color,
    content: @Composable () -> Unit,
) {
    // Remembered so the same source survives recomposition; a new one each time would drop the
    // focus state.
    val interaction = remember { MutableInteractionSource() }
    // Reading focus as Compose state makes a focus change recompose this surface and swap its
    // colour and border.
    val focused by interaction.collectIsFocusedAsState()
    // The border exists only while focused. The same interaction source is handed to Surface, so
    // its focus events reach the flag above.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.cardCorner),
        color = if (focused) focusedColor else color,
        contentColor = contentColor,
        border = if (focused) BorderStroke(2.dp, focusBorderColor) else null,
        interactionSource = interaction,
        content = content,
    )
}
