/*
 * Rebuilds the Material 3 Text call from a flat argument list, choosing each argument by its bit
 * in the default mask and unpacking colours and text units that may arrive as raw Long values
 * rather than as Color or TextUnit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Material 3 Text for code in compiled form: every parameter in order (colours and text units as
// their packed values), the Composer, the changed flags and the mask of parameters left at default.
package androidx.compose.material3

import compose.composeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Bit i of default stands for the i-th parameter, counting text as 0; overflow arrives as the Int
 * held by a TextOverflow, and softWrap, maxLines and minLines as plain values.
 */
fun Text(
    text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    // A set bit means the argument was left at default; for default = 2 only bit 1 is set, so the
    // modifier falls back to Modifier while every other argument is used as passed.
    fun given(index: Int) = default and (1 shl index) == 0
    // A Long is read as the packed colour bits reinterpreted as unsigned, so a Long with its top
    // bit set keeps its bit layout; any type other than Color or Long throws ClassCastException.
    fun color(value: Any) = if (value is Color) value else Color((value as Long).toULong())
    // A Long is taken as the raw packed TextUnit value, with the same cast failure for other
    // types.
    fun unit(value: Any) = if (value is TextUnit) value else TextUnit(value as Long)
    composeIn(composer) {
        // The style fallback reads LocalTextStyle.current inside the composition; when their bits
        // are set, maxLines falls back to Int.MAX_VALUE, minLines to 1, softWrap to true and
        // overflow to Clip.
        Text(
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) color(color) else Color.Unspecified,
            if (given(3)) unit(fontSize) else TextUnit.Unspecified,
            if (given(4)) fontStyle else null,
            if (given(5)) fontWeight else null,
            if (given(6)) fontFamily else null,
            if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
            if (given(8)) textDecoration else null,
            if (given(9)) textAlign else null,
            if (given(10)) unit(lineHeight) else TextUnit.Unspecified,
            if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            if (given(15)) onTextLayout else null,
            if (given(16) && style != null) style else LocalTextStyle.current,
        )
    }
}
