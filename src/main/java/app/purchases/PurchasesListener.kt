// What BillingQueryCallable's owned-purchases query answers to: the result and the purchases found.
package app.purchases

import com.android.billingclient.api.h_2

fun interface PurchasesListener {
    fun onQueryPurchases(result: h_2, purchases: List<*>)
}
