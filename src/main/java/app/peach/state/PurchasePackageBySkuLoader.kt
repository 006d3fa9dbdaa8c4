/*
 * Publishes the purchase package stored under a sku id to packageState.
 */
package app.peach.state

import com.valtavo.peach.viewmodels.PaymentViewModel

class PurchasePackageBySkuLoader(
    private val viewModel: PaymentViewModel,
    private val skuId: String
) {
    suspend fun run() {
        val purchasePackage = viewModel.sessionStore.purchaseDao.getPackageBySkuId(skuId)
        // If no package matches, run returns early and packageState keeps its old value.
        viewModel.packageState.emit(purchasePackage ?: return)
    }
}
