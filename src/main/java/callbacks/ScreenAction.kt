/*
 * Runs a zero-argument screen callback chosen by kind, from four untyped captured values that each
 * kind casts in its own way. Kind 0 passes a new dismiss callback, properties and layout direction
 * to a DialogWrapper. Kind 1 may select a default server, then starts a VPN connection or asks for
 * VPN permission. Kind 2 builds and launches a subscription purchase. Kind 3 routes a back event
 * through a BackStack. The values are cast without checks, so a kind given the wrong types fails
 * with a ClassCastException.
 */
package callbacks

import android.content.Context
import android.net.VpnService
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.billing.BillingHelper
import textinput.BackPolicy
import billing.ProductParamsHolder as PairHolder
import navhost.BackStack
import app.vpn.net.SubnetRoute
import com.valtavo.peach.MainActivity
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.db.data.model.IpBundle
import com.valtavo.peach.model.PurchasePackage
import com.valtavo.peach.viewmodels.MainViewModel
import com.valtavo.peach.viewmodels.PaymentViewModel
import app.peach.state.purchasePackageBySkuJob as PurchasePackageBySkuJob
import app.peach.state.selectServerJob
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.LayoutDirection
import lists.ListFactory
import app.config.AppConfig
import androidx.compose.runtime.State as ComposeState
import billing.PurchaseParams
import androidx.compose.ui.focus.FocusRequester
import dialogs.DialogWrapper
import androidx.compose.ui.window.DialogProperties
import com.android.billingclient.api.ProductDetails as l_2
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails as k_2
import billing.ProductParams as f_2
import billing.SubscriptionUpdateBuilder as g_2
import billing.ImmutableLists as t_2
import billing.a
import billing.b
import billing.c
import billing.d
import billing.h
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ScreenAction(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (first as DialogWrapper).update(second as () -> Unit, third as DialogProperties, fourth as LayoutDirection)
            Unit
        }
        1 -> {
            val preferences = first as PeachPreferences?
            if (preferences != null && preferences.lastSelectedServerIpId == 0) {
                val ipId = ((fourth as ComposeState<*>).value as IpBundle).ipId
                val viewModel = second as MainViewModel
                // launch returns at once, so the selection is not awaited. The connection steps
                // below can run before it finishes.
                viewModel.viewModelScope.launch(block = selectServerJob(ipId, viewModel, null))
            }

            val activity = third as MainActivity
            // With no network, only a toast is shown. VpnService.prepare returns an intent while
            // the user has not yet agreed to VPN use, so that intent goes to the permission
            // launcher. A null result means consent is already held, and the connection starts
            // directly.
            if (AppConfig.isNetworkConnected(activity)) {
                val intent = VpnService.prepare(activity)
                if (intent != null) {
                    activity.vpnPermissionLauncher.launch(intent)
                } else {
                    activity.connectVpn()
                }
            } else Toast.makeText(activity, "No internet available", Toast.LENGTH_SHORT).show()
            Unit
        }
        2 -> {
            val context = second as Context
            if (BillingHelper.ready) Toast.makeText(context, "Couldn't load the store products. Please try again.", Toast.LENGTH_SHORT).show()
            else {
                val packages = first as PurchasePackage
                val skuIds = packages.skuIds
                val paymentViewModel = third as PaymentViewModel
                // The purchase job for the package's skuIds starts in the payment view model's
                // scope and runs alongside the flow built below.
                paymentViewModel.viewModelScope.launch(block = PurchasePackageBySkuJob(paymentViewModel, skuIds, null))
                // A missing preferences object or token becomes an empty string, which takes the
                // new-purchase branch below instead of the one that carries an old token.
                val preferences = (fourth as ComposeState<*>).value as PeachPreferences?
                val googlePurchaseToken = preferences?.googlePurchaseToken ?: ""

                if (BillingHelper.skuDetailsList == null || BillingHelper.skuDetailsList!!.size != 0) {
                    // Each entry's c is compared with skuIds.toString(), ignoring case. Only a
                    // match builds a purchase, but every entry is still walked and logged.
                    val skuText = packages.skuIds.toString()
                    val size = BillingHelper.skuDetailsList!!.size
                    for (u in 0 until size) {
                        val productDetails = (BillingHelper.skuDetailsList!![u] as l_2?)!!
                        val productId = productDetails.c
                        Log.e("productid", productId.toString())
                        var hasOffers = true
                        if (productId.equals(skuText, true)) {
                            val activity = context as MainActivity
                            val offerDetailsList = productDetails.h
                            if (offerDetailsList != null) {
                                // Only the first offer of the matched entry is used. A null list,
                                // an empty list or a null token ends that entry with no message.
                                val offerDetails = offerDetailsList.firstOrNull() as k_2?
                                if (offerDetails != null) {
                                    val offerToken = offerDetails.a
                                    if (offerToken != null) {
                                        // The holder's second may first get the one-time token,
                                        // but offerToken always overwrites it, so the params carry
                                        // the offer token.
                                        val holder = PairHolder(15, false)
                                        holder.first = productDetails
                                        if (productDetails.a() != null) {
                                            val oneTimeToken = productDetails.a()!!.a
                                            if (oneTimeToken != null) {
                                                holder.second = oneTimeToken
                                            }
                                        }
                                        if (TextUtils.isEmpty(offerToken)) throw IllegalArgumentException("offerToken can not be empty")
                                        holder.second = offerToken
                                        val paramsList = ListFactory.single(f_2(holder))
                                        // Defaults for a new purchase: c is 0 and b is true. With
                                        // b true, the second check further down cannot throw.
                                        var updateBuilder = g_2()
                                        updateBuilder.c = 0
                                        updateBuilder.b = true
                                        val productParamsList: ArrayList<f_2?>
                                        // An empty token keeps the defaults. A non-empty token
                                        // goes into a fresh builder's a, with c set to 1, by way
                                        // of a SubnetRoute used as an intermediate holder.
                                        if (googlePurchaseToken.length == 0) {
                                            productParamsList = ArrayList<f_2?>(paramsList)
                                        } else {
                                            // TextUtils.isEmpty(null) is true, so a non-empty
                                            // token such as "abc" makes both flags true and
                                            // neither check throws.
                                            val hasOldToken = !(TextUtils.isEmpty(googlePurchaseToken) && TextUtils.isEmpty(null))
                                            val noExternalId = TextUtils.isEmpty(null)
                                            if (hasOldToken && !noExternalId) throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                                            if (!hasOldToken && noExternalId) throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                                            val parcelable = SubnetRoute()
                                            parcelable.address = googlePurchaseToken
                                            parcelable.prefixLength = 1
                                            updateBuilder = g_2()
                                            updateBuilder.a = parcelable.address
                                            updateBuilder.c = parcelable.prefixLength
                                            productParamsList = ArrayList<f_2?>(paramsList)
                                        }
                                        val empty = productParamsList.isEmpty()
                                        // An empty list or a null entry is rejected before any
                                        // purchase params are built.
                                        if (empty) throw IllegalArgumentException("Details of the products must be provided.")
                                        for (params in productParamsList) {
                                            if (params == null) throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                                        }
                                        val purchaseParams = PurchaseParams()
                                        // offersPresent turns false when the first params' a.d()
                                        // is empty; otherwise it stays true.
                                        if (empty || productParamsList[0]!!.a.d().isEmpty()) {
                                            hasOffers = false
                                        }
                                        purchaseParams.offersPresent = hasOffers
                                        // The checks repeat on the builder actually in use.
                                        // noExternalTransaction is always true here, so the first
                                        // check never throws. The second throws only when b is
                                        // false and a is empty.
                                        val hasOldPurchase = !(TextUtils.isEmpty(updateBuilder.a) && TextUtils.isEmpty(null))
                                        val noExternalTransaction = TextUtils.isEmpty(null)
                                        if (hasOldPurchase && !noExternalTransaction) throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                                        if (!updateBuilder.b && !hasOldPurchase && noExternalTransaction) throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                                        // The builder's a and c are copied into a SubnetRoute that
                                        // becomes updateParams. The product list goes through
                                        // t_2.o before the billing client's b is called with the
                                        // activity.
                                        val parcelable3 = SubnetRoute()
                                        parcelable3.address = updateBuilder.a
                                        parcelable3.prefixLength = updateBuilder.c
                                        purchaseParams.updateParams = parcelable3
                                        purchaseParams.set = ArrayList<Any?>()
                                        purchaseParams.productParamsList = t_2.o(productParamsList)
                                        val billingClient = BillingHelper.billingClient
                                        // With no billing client, the built params are dropped and
                                        // the user is shown nothing.
                                        if (billingClient != null) {
                                            billingClient.b(activity, purchaseParams)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }
        3 -> {
            val callbacks = (first as BackStack).callbacks
            // The newest callback gets the event first; the fallback runs only if none handles it.
            if (!callbacks.asReversed().any { (it as () -> Any?).invoke() as Boolean }) {
                // When no callback takes the event, a false state value requests focus, and a true
                // one runs the BackPolicy.
                if (!((fourth as ComposeState<*>).value as Boolean)) {
                    (second as FocusRequester).requestFocus()
                } else {
                    (third as BackPolicy).invoke()
                }
            }
            Unit
        }
        else -> Unit
    }
}
