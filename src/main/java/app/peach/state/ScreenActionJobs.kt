// ScreenAction's launched jobs as suspend blocks: the package lookup by SKU and the server selection.
package app.peach.state

import com.valtavo.peach.viewmodels.MainViewModel
import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.CoroutineScope

fun purchasePackageBySkuJob(viewModel: PaymentViewModel, skuId: String, completion: Any?): suspend CoroutineScope.() -> Unit =
    { PurchasePackageBySkuJob(viewModel, skuId).run() }

fun selectServerJob(ipId: Int, viewModel: MainViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    ServerSelectionTask(ipId, viewModel)
