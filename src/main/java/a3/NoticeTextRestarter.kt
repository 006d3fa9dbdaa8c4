// Restart lambda of ComposeUtils.NoticeText: composes it again with the same text.
package a3

import androidx.compose.runtime.Composer

class NoticeTextRestarter(private val text: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = app.helpers.ComposeUtils.NoticeText(text, composer, changed or 1)
}
