// Stand-in for the premium screen's Play Billing response listeners, used by PeachHelper.onBillingSetupFinished: kind 5 gets the product details, kind 6 the owned subscriptions.
package tasks

import app.billing.BillingHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

class BillingCallback(val kind: Int) : ProductDetailsResponseListener, PurchasesResponseListener {
    /**
     * A code-0 result with no products sets ready, which the purchase button reads as "no store
     * products". A code-0 result with products clears ready and keeps the list in skuDetailsList.
     * Other codes leave BillingHelper unchanged.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (productDetailsList.isEmpty()) {
                BillingHelper.ready = true
            } else {
                BillingHelper.ready = false
                BillingHelper.skuDetailsList = productDetailsList
            }
        }
    }

    /**
     * A code-0 result replaces BillingHelper.pendingPurchases with the owned subscriptions. Other
     * codes leave it unchanged.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            BillingHelper.pendingPurchases = purchases.toMutableList<Any>()
        }
    }
}
