// Names BillingQueryCallable calls that the libraries give under other forms: the open helper's
// writable database as a call, and a purchase's JSON.
package app.billing2

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.android.billingclient.api.Purchase
import org.json.JSONObject

fun SupportSQLiteOpenHelper.writableDatabase(): SupportSQLiteDatabase = writableDatabase

/** The purchase's JSON, as BillingQueryCallable reads its token. */
val Purchase.c: JSONObject get() = JSONObject(originalJson)
