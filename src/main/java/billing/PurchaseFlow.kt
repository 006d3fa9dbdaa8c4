// ScreenAction's purchase-flow names (Play Billing's obfuscated builders) resolved onto the public BillingFlowParams API.
package billing

import android.app.Activity
import app.vpn.net.SubnetRoute
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/** ProductDetailsParams.Builder's two fields: the product and its offer token. */
class ProductParamsHolder(val unused: Int, val unused2: Boolean) {
    var first: ProductDetails? = null
    var second: String? = null
}

/** One product of the purchase, built from its holder; [a] is the product. */
class ProductParams(holder: ProductParamsHolder) {
    val a: ProductDetails = requireNotNull(holder.first) { "ProductDetails is required for constructing ProductDetailsParams." }
    val offerToken: String? = holder.second
    fun toPublic(): BillingFlowParams.ProductDetailsParams {
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(a)
        offerToken?.let { builder.setOfferToken(it) }
        return builder.build()
    }
}

/** SubscriptionUpdateParams.Builder's fields: old purchase token, no-old-purchase flag, replacement mode. */
class SubscriptionUpdateBuilder {
    var a: String? = null
    var b: Boolean = false
    var c: Int = 0
}

/** ImmutableList.copyOf. */
object ImmutableLists {
    fun <T> o(list: List<T>): List<T> = list.toList()
}

/** BillingFlowParams' fields as ScreenAction fills them. */
class PurchaseParams {
    var offersPresent = false
    var updateParams: SubnetRoute? = null
    var set: ArrayList<Any?> = ArrayList()
    var productParamsList: List<ProductParams?> = emptyList()
}

/** launchBillingFlow with the params built through the public builder (update params only with an old token). */
fun BillingClient.b(activity: Activity, params: PurchaseParams): BillingResult {
    val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(params.productParamsList.map { it!!.toPublic() })
    val update = params.updateParams
    if (update != null && !update.address.isNullOrEmpty()) {
        builder.setSubscriptionUpdateParams(
            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(update.address).setSubscriptionReplacementMode(update.prefixLength).build()
        )
    }
    return launchBillingFlow(activity, builder.build())
}

/** ProductDetails.productId. */
val ProductDetails.c: String get() = productId
/** ProductDetails.subscriptionOfferDetails. */
val ProductDetails.h: List<ProductDetails.SubscriptionOfferDetails>? get() = subscriptionOfferDetails
/** ProductDetails.oneTimePurchaseOfferDetails. */
fun ProductDetails.a(): ProductDetails.OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails
/** The subscription offer's token. */
val ProductDetails.SubscriptionOfferDetails.a: String get() = offerToken
/** A one-time offer's token is not public; ProductDetailsParams.Builder.setProductDetails takes it itself. */
val ProductDetails.OneTimePurchaseOfferDetails.a: String? get() = null
/** The product's subscription offers (empty for a one-time product). */
fun ProductDetails.d(): List<ProductDetails.SubscriptionOfferDetails> = subscriptionOfferDetails ?: emptyList()
