// Stand-in for the merged holder of the premium screen's Play Billing client: it points at app.billing.BillingHelper.billingClient.
package billing

import app.billing.BillingHelper
import com.android.billingclient.api.BillingClient

object BillingHolder {
    // The client BillingInitializer builds and connects; null until then.
    val client: BillingClient?
        get() = BillingHelper.billingClient
}
