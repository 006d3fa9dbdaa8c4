package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import lambdas.ComposableLambda
import reflect.types.ComposeUtils

/** The dialog composable in compiled form as callbacks/ContentAction calls it: ComposeUtils.ComposeViewHost. */
object DialogHost {
    @JvmStatic
    fun dialog(onDismissRequest: () -> Unit, properties: DialogProperties, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        ComposeUtils.ComposeViewHost(onDismissRequest, properties, content, composer, changed, defaults)
}
