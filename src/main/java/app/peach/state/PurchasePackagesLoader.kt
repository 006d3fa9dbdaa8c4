package app.peach.state

import com.valtavo.peach.viewmodels.PaymentViewModel

class PurchasePackagesLoader(
    private val viewModel: PaymentViewModel
) {
    suspend fun run() {
        // All stored packages, highest id first
        val data = viewModel.sessionStore.purchaseDao.allPurchasePackage()
        // Both lists come from the same data, so index i in productIds is the sku id of package i
        // in packages.
        viewModel.packages.emit(data)
        viewModel.productIds.emit(data.map { it.skuIds })
    }
}
