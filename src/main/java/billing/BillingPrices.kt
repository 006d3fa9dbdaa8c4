// The app's Play Billing helper under PaymentScreen's names: its client and the formatted price of a product.
package billing

import app.billing.BillingHelper

typealias BillingPrices = BillingHelper

val BillingHelper.client get() = billingClient

fun BillingHelper.formattedPrice(productId: String): String = findSkuIdForProduct(productId)
