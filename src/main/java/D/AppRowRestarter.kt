// Restart lambda of ComposeUtils.renderAppRow: composes the row again with the same arguments.
package D

import androidx.compose.runtime.Composer
import com.valtavo.peach.model.InstalledApp

class AppRowRestarter(
    private val installedApp: InstalledApp, private val checked: Boolean, private val enabled: Boolean,
    private val onToggle: B.j_2, private val loadIcon: Function2<*, *, *>, private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        app.helpers.ComposeUtils.renderAppRow(installedApp, checked, enabled, onToggle, loadIcon, composer, changed or 1)
}
