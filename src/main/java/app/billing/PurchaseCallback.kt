/*
 * Adapts Play Billing purchase updates to the app. Each update is passed, with the payment view
 * model and preferences held in owner and data, to a PurchaseUpdateCoroutine launched on the main
 * dispatcher.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.PaymentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseCallback(
    val kind: Int,
    val owner: Any?,
    val data: Any?,
) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) = handlePurchaseUpdate(billingResult, purchases)

    fun handlePurchaseUpdate(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // This cast throws if owner is null or not a PaymentViewModel. Preferences may be null.
        val paymentViewModel = owner as PaymentViewModel
        val preferences = data as PeachPreferences?
        CoroutineScope(Dispatchers.Main).launch {
            // The work runs in a fresh main-thread scope, so the billing listener returns before
            // the update is handled.
            PurchaseUpdateCoroutine(
                billingResult,
                purchases,
                paymentViewModel,
                preferences
            )
                .run()
        }
    }
}
