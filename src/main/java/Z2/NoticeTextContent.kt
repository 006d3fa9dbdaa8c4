// Content of the notice card (ComposeUtils.NoticeText): the notice text in the theme's body style.
package Z2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import compose.composeIn

class NoticeTextContent(private val text: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Text(text, color = Color(j3.a_2.a().e.toULong()), style = j3.e_2.d)
    }
}
