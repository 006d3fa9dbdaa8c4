// ComposeViewHost's restart lambda.
package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import lambdas.ComposableLambda
import reflect.types.ComposeUtils

/**
 * Keeps every argument of one ComposeViewHost call so that the exact call can be repeated when its
 * scope recomposes.
 */
class DialogRestarter(
    val onDismissRequest: () -> Unit, val properties: DialogProperties?, val content: ComposableLambda, val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force value is not read; changed or 1 sets the lowest bit, e.g. 6 becomes 7.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils.ComposeViewHost(onDismissRequest, properties, content, composer, changed or 1, defaults)
}
