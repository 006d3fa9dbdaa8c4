/*
 * Launches the purchase packages job on the payment view model's scope and returns at once, so the
 * job lives as long as that scope, not the caller.
 */
package app.nav

import androidx.lifecycle.viewModelScope
import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.launch
import app.peach.state.PurchasePackagesJob

class PaymentLaunchCoroutine(
    private val viewModel: PaymentViewModel,
) {
    suspend fun run() {
        viewModel.viewModelScope.launch {
            PurchasePackagesJob(viewModel).run()
        }
    }
}
