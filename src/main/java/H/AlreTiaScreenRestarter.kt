// Restart lambda of ComposeUtils.AlreTiaScreen (kind 3 of a merged class): composes the screen again.
package H

import androidx.compose.runtime.Composer
import com.valtavo.peach.viewmodels.AlreTiaViewModel

class AlreTiaScreenRestarter(private val changed: Int, private val kind: Int, private val nav: U2.p_2, private val viewModel: AlreTiaViewModel) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        app.helpers.ComposeUtils.AlreTiaScreen(nav, viewModel, composer, changed or 1)
}
