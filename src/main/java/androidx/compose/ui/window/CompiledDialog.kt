@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
// Compose UI's dialog window (a class private to compose-ui's dialog file) for ComposeViewHost, the compiled-form
// Dialog: reached from this package, as the compiled code reaches it.
package androidx.compose.ui.window

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.UUID

class CompiledDialogWindow(
    onDismissRequest: () -> Unit, properties: DialogProperties, view: View, layoutDirection: LayoutDirection, density: Density,
    dialogId: UUID,
) {
    private val dialog = DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId)

    /** Whether the dialog's compose view is attached to its window. */
    val isAttachedToWindow: Boolean get() = dialog.subCompositionView.isAttachedToWindow

    fun setContent(parent: CompositionContext, content: @Composable () -> Unit) = dialog.setContent(parent, content)

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) =
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun disposeComposition() = dialog.disposeComposition()
}
