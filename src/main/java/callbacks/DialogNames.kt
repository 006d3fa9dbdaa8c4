package callbacks

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.window.DialogProperties

// The window types callbacks/ConstantAction and DialogAction handle, as far as they read them.

/** A popup's layout; refreshPosition places it again by its anchor. */
abstract class OverlayLayout(context: Context) : FrameLayout(context) {
    abstract fun refreshPosition()
}

/** A dialog window with its options and its dismiss request. */
abstract class DialogWindow(context: Context) : Dialog(context) {
    abstract val options: DialogProperties
    abstract val onDismissRequest: () -> Unit
}
