/*
 * Acknowledgement callback for one Play Billing purchase that reports it to the backend through
 * PaymentViewModel. On an OK response it builds a PaymentRequest from the BillingHelper customer
 * id and token, the purchase's original JSON as signature, type "3" and isUpdate true. The mode
 * given at construction picks one of two branches, which differ only in the purchase field sent as
 * purchase_token.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.valtavo.peach.model.PaymentRequest
import com.valtavo.peach.viewmodels.PaymentViewModel

class PurchaseResultListener(
    private val paymentViewModel: PaymentViewModel,
    private val purchase: Purchase,
    private val mode: Int,
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        when (mode) {
            // Any response code other than OK ends the callback with no submission, log or retry,
            // in both branches.
            0 -> if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                paymentViewModel.submitPayment(
                    PaymentRequest(
                        customer_id = BillingHelper.customerId ?: "",
                        customer_token = BillingHelper.customerToken ?: "",
                        purchase_token = purchase.signature,
                        type="3",
                        signature  = purchase.originalJson,
                        package_name = "",
                        isUpdate = true
                    )
                )
            }
            else -> if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("hhow", BillingHelper.customerId.toString())
                paymentViewModel.submitPayment(
                    PaymentRequest(
                        isUpdate = true,
                        package_name="",
                        customer_id = BillingHelper.customerId ?: "",
                        customer_token = BillingHelper.customerToken ?: "",
                        purchase_token = purchase.purchaseToken, // mended: sent the signature as the token (verify-payment's tran_id)
                        signature  = purchase.originalJson,
                        type="3"
                    )
                )
            }
        }
    }
}
