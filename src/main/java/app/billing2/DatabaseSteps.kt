// A name BillingQueryCallable calls that the library gives under another form: a purchase's JSON.
package app.billing2

import com.android.billingclient.api.Purchase
import org.json.JSONObject

/** The purchase's JSON, as BillingQueryCallable reads its token. */
val Purchase.c: JSONObject get() = JSONObject(originalJson)
