/*
 * Runs PurchasePackagesLoader on the IO dispatcher and suspends until it has emitted both package
 * lists.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchasePackagesJob(
    private val viewModel: PaymentViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            PurchasePackagesLoader(viewModel).run()
        }
    }
}
