/*
 * Loads stored preferences on the IO dispatcher and publishes them through state0. It then builds
 * a Play Billing client whose purchase listener is a PurchaseCallback bound to the view model and
 * those preferences. The client, customer id and token go into the shared BillingHelper object
 * before the connection starts. Each package already in state2 then has its SKU ids passed to
 * BillingHelper.findSkuIdForProduct.
 */
package app.payment

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.billing.BillingHelper
import app.billing.PurchaseCallback
import app.lambdas.PeachHelper as BillingServiceCallback
import com.android.billingclient.api.BillingClient
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.datastore.customerId
import com.valtavo.peach.datastore.customerToken
import com.valtavo.peach.model.PurchasePackage
import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class BillingInitializer(
    private val viewModel: PaymentViewModel,
    private val context: Context,
    private val state0: MutableState<PeachPreferences?>,
    private val state2: MutableState<List<PurchasePackage>>
) {
    suspend operator fun invoke() {
        state0.value = withContext(Dispatchers.IO) {
                viewModel.loadPreferences()
        }
        val prefs: PeachPreferences? = state0.value
        Log.d("usernamepayment", prefs?.customerUserName.toString())

            val br = BillingClient.newBuilder(context)
                .setListener(PurchaseCallback(0, viewModel, prefs))
                .enablePendingPurchases()
                .build()

            BillingHelper.billingClient = br

            // If no preferences were loaded, the safe calls leave both customerId and
            // customerToken null in BillingHelper.
            BillingHelper.customerId = runBlocking { prefs?.customerId }

            BillingHelper.customerToken = runBlocking { prefs?.customerToken }

            BillingHelper.billingClient?.startConnection(BillingServiceCallback(viewModel))
            for (pp in state2.value) {
                BillingHelper.findSkuIdForProduct(pp.skuIds)
            }
    }
}
