package app.lambdas

import android.app.Dialog
import androidx.compose.runtime.DisposableEffectResult

/** The shown dialog's effect result (kind 1): leaving the composition dismisses it. */
class DisposeCallback(private val kind: Int, private val dialog: Dialog) : DisposableEffectResult {
    override fun dispose() = dialog.dismiss()
}
