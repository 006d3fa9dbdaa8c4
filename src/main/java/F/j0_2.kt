/*
 * Forwards a flat, loosely typed Text call to material3's Text, casting the untyped arguments to
 * their real types.
 */
package F

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// Stand-in for material3's R8-merged Text: the compiled-form Text (androidx/compose/material3/CompiledText).
object j0_2 {
    /**
     * Each Any? argument must be null or its matching type (FontStyle, FontWeight, FontFamily,
     * TextDecoration, TextAlign, or a layout callback), otherwise the cast throws
     * ClassCastException. Colour, font size, letter spacing and line height pass on as packed
     * longs. The composer, changed and defaults masks go straight through.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = Text(
        text, modifier, color, fontSize, fontStyle as FontStyle?, fontWeight as FontWeight?, fontFamily as FontFamily?,
        letterSpacing, textDecoration as TextDecoration?, textAlign as TextAlign?, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout as ((TextLayoutResult) -> Unit)?, style, composer, changed, changed1, defaults
    )
}
