/*
 * Loads the stored purchase package for one sku id on the IO dispatcher and suspends until that
 * load is done.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchasePackageBySkuJob(
    private val viewModel: PaymentViewModel,
    private val skuId: String
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            PurchasePackageBySkuLoader(viewModel, skuId).run()
        }
    }
}
