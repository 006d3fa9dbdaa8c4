/*
 * Handles one purchase update result. For a successful or already-owned response with a purchase
 * list, it copies the customer id and token from preferences into BillingHelper. It then asks
 * BillingHelper to acknowledge each purchase. Any other response code, or a null list, is ignored.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.datastore.customerId
import com.valtavo.peach.datastore.customerToken
import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PurchaseUpdateCoroutine(
    val billingResult: BillingResult,
    val purchases: List<Purchase>?,
    val paymentViewModel: PaymentViewModel,
    val preferences: PeachPreferences?
) {
    fun run() {
        if (billingResult.responseCode ==
            BillingClient.BillingResponseCode.OK &&
            purchases != null
        ) {
            Log.d("kkoo",preferences?.customerUserName.toString())
            // The credentials are stored before the acknowledge loop, so they are in BillingHelper
            // when the requests are sent. Null preferences leave both values null.
            BillingHelper.customerId = preferences?.customerId
            BillingHelper.customerToken = preferences?.customerToken

            for (purchase in purchases) {
                BillingHelper.acknowledgePurchase(purchase, paymentViewModel)
            }

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
            && purchases != null
        ) {
            Log.d("kkoon",preferences?.customerUserName.toString())
            BillingHelper.customerId = preferences?.customerId
            BillingHelper.customerToken = preferences?.customerToken

            for (purchase in purchases) {
                BillingHelper.acknowledgePurchase(purchase, paymentViewModel)
            }

        }
    }
}
