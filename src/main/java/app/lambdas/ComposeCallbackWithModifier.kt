/*
 * Runs onEvent for kind 0 and Spacer for any other kind, passing the stored modifier, the Composer
 * from p1 and the stored changed flags with their lowest bit set; p2 is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeCallbackWithModifier(
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer
        val changed = updateChangedFlags(this.changed or 1)
        when (kind) {
            0 -> onEvent(modifier, composer, changed)
            else -> Spacer(modifier, composer, changed)
        }
    }
}
