// Material 3 Text and CircularProgressIndicator for compiled-form code.
package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import runtime.composed

object Texts {
    /**
     * A null text is drawn as an empty string. Colours, font size, letter spacing and line height
     * arrive as packed Long values. changed and changed1 carry the per-argument change flags, and
     * in defaults each set bit makes Text use its own default for that argument.
     */
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Text(
        text ?: "", modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

object ProgressIndicators {
    /** Mask bit 2 = stroke width at default, bit 4 = stroke cap at default. */
    fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        composed(composer) {
            // The packed Longs are read back as Color bits. Each mask bit picks the library
            // default or the given value. For example, defaults 20 (4 plus 16) gives the default
            // width and the default indeterminate cap. With defaults 4, the given width is
            // replaced by the default and the cap is StrokeCap.Butt.
            CircularProgressIndicator(
                modifier, Color(color.toULong()),
                if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth), Color(trackColor.toULong()),
                if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap.Butt,
            )
        }
}
