// Click handler of the split-tunnel enable row: switches split tunneling to the opposite of the shown state.
package B

import androidx.compose.runtime.State
import com.valtavo.peach.viewmodels.AlreTiaViewModel

class J_2(private val kind: Int, private val viewModel: AlreTiaViewModel, private val enabled: State<*>) : () -> Unit {
    override fun invoke() = viewModel.setEnabled(enabled.value != true)
}
