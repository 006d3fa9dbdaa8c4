// Trailing switch of the split-tunnel enable row, showing the enabled state.
package B

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import compose.composeIn

class EnableRowSwitch(private val kind: Int, private val enabled: State<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) { Switch(enabled.value == true, null) }
}
