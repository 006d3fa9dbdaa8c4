package callbacks

import android.app.Dialog
import app.lambdas.DisposeCallback
import kotlin.jvm.internal.Lambda

class DialogAction(val host: DialogWindow, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // DialogWindow is a Dialog, so it is shown directly.
            val dialog: Dialog = host
            dialog.show()
            DisposeCallback(1, dialog)
        }
        else -> {
            val host = this.host
            // A back request dismisses only when dismissOnBackPress is set; otherwise it is dropped.
            if (host.options.dismissOnBackPress) host.onDismissRequest.invoke()
            Unit
        }
    }
}
