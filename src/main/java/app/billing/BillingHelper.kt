/*
 * Holds shared Google Play Billing state for the app in one process-wide object: the client, the
 * loaded product details, a readiness flag and customer credentials. It reads display prices from
 * the product details and acknowledges finished purchases. Acknowledgement results go to a
 * PurchaseResultListener tied to the payment view model.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valtavo.peach.viewmodels.PaymentViewModel

object BillingHelper {
    var pendingPurchases = mutableListOf<Any>()

    var billingClient: BillingClient? = null
    var skuDetailsList: List<ProductDetails?>? = emptyList()
    var ready: Boolean = false
    var customerId: String? = null
    var customerToken: String? = null

    /**
     * Returns the formatted price of the first pricing phase of the first subscription offer for a
     * matching product. If that chain has a null link, it returns the text "null". If no product
     * matches or the list is null, it returns an empty string.
     */
    fun findSkuIdForProduct( productId: String): String {
        val detailsList = skuDetailsList
        if (detailsList != null) {
            for (skuDetails in detailsList) {
                if (skuDetails != null && skuDetails.productId == productId) {
                    val currencyCode = skuDetails.subscriptionOfferDetails?.firstOrNull()
                        ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
                    Log.e("skuidfromappstore", currencyCode.toString())
                    val skuId = skuDetails.subscriptionOfferDetails?.firstOrNull()
                        ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                    return skuId.toString()
                }
            }
        }
        return ""
    }

    fun acknowledgePurchase(purchase: Purchase, paymentViewModel: PaymentViewModel) {
        // Only purchases that are not pending and not yet acknowledged lead to an acknowledge
        // request. Calling this again for an acknowledged purchase does nothing.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            // Pending purchases are not acknowledged
        } else if (purchase.isAcknowledged == false) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // Nothing is sent while billingClient is still null.
            billingClient?.acknowledgePurchase(
                acknowledgePurchaseParams,
                PurchaseResultListener(paymentViewModel, purchase, 1)
            )

        }

    }
}
