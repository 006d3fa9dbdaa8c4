// Restore: the owned subscriptions through the public queryPurchasesAsync, then the purchase-update path (acknowledge → verify-payment).
package app.billing

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The preferences are loaded before the query so the purchase-update step receives them; the query
 * answers on a billing callback, which relaunches onto Dispatchers.Main in viewModelScope.
 */
fun PaymentViewModel.restorePurchases() {
    viewModelScope.launch {
        val preferences = loadPreferences()
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // If billingClient is null, the safe call skips the query and its callback never runs, so
        // nothing is restored.
        BillingHelper.billingClient?.queryPurchasesAsync(params) { result, purchases ->
            viewModelScope.launch(Dispatchers.Main) { PurchaseUpdateCoroutine(result, purchases, this@restorePurchases, preferences).run() }
        }
    }
}
