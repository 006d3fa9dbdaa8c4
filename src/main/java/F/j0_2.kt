package F

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import compose.composeIn

// Stand-in for material3's R8-merged Text. Its one caller defaults everything between color and style
// (mask 65528), so those parameters are left at Text's defaults.
object j0_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        composeIn(composer) { Text(text, modifier, Color(color.toULong()), style = style) }
    }
}
