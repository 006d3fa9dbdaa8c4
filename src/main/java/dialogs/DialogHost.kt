package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import content.Config
import reflect.types.ComposeUtils

/** The dialog composable in compiled form as callbacks/ContentAction calls it: ComposeUtils.ComposeViewHost. */
object DialogHost {
    @JvmStatic
    fun dialog(onDismissRequest: () -> Unit, properties: DialogProperties, content: Config, composer: Composer, changed: Int, defaults: Int) =
        ComposeUtils.ComposeViewHost(onDismissRequest, properties, content, composer, changed, defaults)
}
