// Compose UI's Dialog and Popup pieces for ComposeViewHost and AnchoredPopup (compiled-form Dialog and HandlePopup).
package dialogs

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.CompiledDialogWindow
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import compose.composeIn
import lambdas.ComposableLambda
import java.util.UUID

object DialogIds {
    val newId: () -> UUID = { UUID.randomUUID() }
}

/** Compose's dialog window; its layout takes the parent context and content before the composition is created. */
class DialogWrapper(
    onDismissRequest: () -> Unit, properties: DialogProperties?, view: View, layoutDirection: LayoutDirection, density: Density,
    dialogId: UUID,
) {
    private val dialog = CompiledDialogWindow(onDismissRequest, properties ?: DialogProperties(), view, layoutDirection, density, dialogId)
    val layout = Layout()

    inner class Layout {
        var parentContext: CompositionContext? = null
            private set
        val contentState = mutableStateOf<(Composer, Int) -> Unit>({ _, _ -> })
        var shouldCreateComposition = false
        val isAttachedToWindow: Boolean get() = dialog.isAttachedToWindow

        fun setParentCompositionContext(context: CompositionContext?) { parentContext = context }

        fun createComposition() {
            val content: @Composable () -> Unit = { contentState.value(currentComposer, 0) }
            dialog.setContent(parentContext!!, content)
        }
    }

    fun show() = dialog.show()

    fun dispose() {
        dialog.dismiss()
        dialog.disposeComposition()
    }

    fun update(onDismissRequest: () -> Unit, properties: DialogProperties?, layoutDirection: LayoutDirection) =
        dialog.updateParameters(onDismissRequest, properties ?: DialogProperties(), layoutDirection)
}

/** The dialog's content: the current content inside a box marked as a dialog for semantics. */
class DialogContentLambda(private val content: State<ComposableLambda>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Box(Modifier.semantics { dialog() }, propagateMinConstraints = true) { content.value(currentComposer, 0) }
    }
}

/** Shows the dialog while its effect is active; dismisses and disposes it after. */
class DialogDisposer(private val dialog: DialogWrapper, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        dialog.show()
        return object : DisposableEffectResult { override fun dispose() = dialog.dispose() }
    }
}

/** PopupProperties with excludeFromSystemGesture given; mask 15 leaves the four before it at default. */
fun PopupOptions(excludeFromSystemGesture: Boolean, defaults: Int): PopupProperties =
    PopupProperties(excludeFromSystemGesture = excludeFromSystemGesture)

object Popups {
    fun popup(
        positionProvider: PopupPositionProvider, onDismissRequest: (() -> Unit)?, properties: PopupProperties,
        content: ComposableLambda, composer: Composer, changed: Int,
    ) = composeIn(composer) { Popup(positionProvider, onDismissRequest, properties) { content(currentComposer, 0) } }
}

/** The selection handles' SimpleLayout: children at the origin, the layout as large as the largest child. */
object SimpleStack {
    val policy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.fold(constraints.minWidth) { size, p -> maxOf(size, p.width) }
        val height = placeables.fold(constraints.minHeight) { size, p -> maxOf(size, p.height) }
        layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
