package dialogs

import androidx.compose.runtime.Composer
import content.Config
import reflect.types.ComposeUtils

/** The dialog composable in compiled form as callbacks/ContentAction calls it: ComposeUtils.ComposeViewHost. */
object DialogHost {
    @JvmStatic
    fun dialog(onDismissRequest: () -> Unit, properties: DialogOptions, content: Config, composer: Composer, changed: Int, defaults: Int) =
        ComposeUtils.ComposeViewHost(onDismissRequest, properties, content, composer, changed, defaults)
}
