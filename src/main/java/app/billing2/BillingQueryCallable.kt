/*
 * Runs one of three jobs chosen by kind: kinds 0 and 1 write a list of rows into MainDatabase_Impl
 * inside a single transaction, and any other kind pages through owned "subs" purchases for the
 * owner cast to d_2. Database kinds return Done.INSTANCE once the transaction ends, while the
 * query branch returns null and hands its outcome to the PurchasesListener held in payload. The
 * query loop keeps requesting pages, adding Purchase objects from each one, until the continuation
 * token comes back empty. Every exit from the loop sets outcome before the single listener call
 * that follows it.
 */
package app.billing2

import android.os.Bundle
import android.os.DeadObjectException
import android.text.TextUtils
import app.billing.BillingHelper
import app.common.Done
import app.dao.ProductDao
import app.lambdas.ResultHolder
import app.purchases.PurchasesListener
import com.android.billingclient.api.B_2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.d_2
import com.android.billingclient.api.h_2
import com.google.android.gms.internal.play_billing.a_2
import com.google.android.gms.internal.play_billing.o1_2
import com.google.android.gms.internal.play_billing.w_2
import com.google.android.gms.internal.play_billing.y_2
import com.valtavo.peach.db.data.MainDatabase_Impl
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * kind selects the work. 0 and 1 write the payload list inside one transaction and return
 * Done.INSTANCE. Any other kind queries owned subscriptions. Billing
 * outcomes go to the listener; that branch returns null.
 */
class BillingQueryCallable(val kind: Int, val payload: Any?, val owner: Any?) : Callable<Any?> {
    @Throws(CloneNotSupportedException::class)
    public override fun call(): Any? {
        // Kind 0 casts owner to IpBundleDao and kind 1 casts it to PurchaseDao, so a mismatched
        // owner throws ClassCastException before any database work starts.
        when (kind) {
            0 -> (owner as IpBundleDao)
                .let {
                    val database = it.database as MainDatabase_Impl
                    database.assertNotMainThread()
                    database.assertNotMainThread()
                    val writableDatabase = database.openHelper.writableDatabase
                    database.tracker.sync(writableDatabase)
                    // With write-ahead logging on, a non-exclusive transaction lets readers keep
                    // reading while this writes; otherwise a plain exclusive transaction is begun.
                    if (writableDatabase.isWriteAheadLoggingEnabled) {
                        writableDatabase.beginTransactionNonExclusive()
                    } else {
                        writableDatabase.beginTransaction()
                    }
                    try {
                        (it.productDao as ProductDao).insertAll(payload as List<*>)
                        // Success is marked last, so if insertAll throws, endTransaction in the
                        // finally block rolls the whole list back instead of committing part of
                        // it.
                        database.openHelper.writableDatabase.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                    return Done.INSTANCE
                }

            1 -> (owner as PurchaseDao)
                .let {
                    val database = it.database as MainDatabase_Impl
                    database.assertNotMainThread()
                    database.assertNotMainThread()
                    val writableDatabase = database.openHelper.writableDatabase
                    database.tracker.sync(writableDatabase)
                    if (writableDatabase.isWriteAheadLoggingEnabled) {
                        writableDatabase.beginTransactionNonExclusive()
                    } else {
                        writableDatabase.beginTransaction()
                    }
                    try {
                        val adapter = it.insertAdapter as EntityInsertAdapter
                        (payload as List<*>).let { entries ->
                            val statement = adapter.acquire()
                            try {
                                // One statement is rebound and executed per element, so a list of
                                // three entries runs three inserts on the same statement; an empty
                                // list executes nothing but still commits.
                                for (element in entries) {
                                    adapter.bind(statement, element)
                                    statement.execute()
                                }
                            } finally {
                                // Releasing in finally returns the statement to the adapter even
                                // when bind or execute throws partway through the list.
                                adapter.release(statement)
                            }
                        }
                        database.openHelper.writableDatabase.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                    return Done.INSTANCE
                }

            else -> (owner as d_2).let { billingClient ->
                val purchasesListener = payload as PurchasesListener
                // When u() returns false no request is made: the failure goes to y with
                // SERVICE_CONNECTION_NOT_READY, then to the listener with y_2.i in place of a
                // purchase list.
                if (!billingClient.u()) {
                    val notReady = B_2.j
                    billingClient.y(9, notReady, o1_2.SERVICE_CONNECTION_NOT_READY)
                    purchasesListener.onQueryPurchases(
                        notReady,
                        y_2.i,
                    )
                } else {
                    val str = "subs"
                    if (TextUtils.isEmpty(str)) {
                        w_2.h(
                            "BillingClient",
                            "Please provide a valid product type.",
                        )
                        val emptyType = B_2.e
                        billingClient.y(9, emptyType, o1_2.EMPTY_PRODUCT_TYPE)
                        purchasesListener.onQueryPurchases(
                            emptyType,
                            y_2.i,
                        )
                    } else {
                        w_2.g(
                            "BillingClient",
                            "Querying owned items, item type: "
                                .plus(str),
                        )
                        val arrayList = ArrayList<Purchase>()
                        // n is read once here to decide the bundle flag and again on each page to
                        // choose which service call to make; the bundle is built once and reused
                        // for every page.
                        val pendingPurchases = billingClient.n
                        val timeout = billingClient.A
                        val bundle = Bundle()
                        w_2.b(
                            bundle,
                            billingClient.c,
                            billingClient.d,
                            timeout,
                        )
                        if (pendingPurchases) {
                            bundle.putBoolean("enablePendingPurchases", true)
                        }
                        // cont starts null so the first request asks for the first page; each
                        // later request passes the token returned by the previous page.
                        var cont: String? = null
                        lateinit var outcome: ResultHolder
                        // owned purchases arrive in pages linked by a continuation token
                        fetch@ while (true) {
                            val response =
                                try {
                                    // The service reference is read again under the lock on
                                    // billingClient.a for every page, so a reset between pages
                                    // ends the loop with SERVICE_RESET_TO_NULL instead of calling
                                    // a null service.
                                    val service = synchronized(billingClient.a) { billingClient.i }
                                    if (service == null) {
                                        outcome = billingClient.x(
                                            B_2.j,
                                            o1_2.SERVICE_RESET_TO_NULL,
                                            "Service has been reset to null",
                                            null,
                                        )
                                        break@fetch
                                    }
                                    // When n is false, the call carries only the package name and
                                    // token; when it is true, the bundle and a version number go
                                    // along too.
                                    if (!billingClient.n) {
                                        val packageName = billingClient.g.packageName
                                        (service as a_2).k(packageName, cont)
                                    } else {
                                        // The flags are tested from w down and the first true one
                                        // wins: with w false, v true and s true, 24 is sent; with
                                        // all three false, 9 is sent.
                                        val apiVersion =
                                            if (billingClient.w) 26
                                            else if (billingClient.v) 24
                                            else if (billingClient.s) 19
                                            else 9
                                        val packageName = billingClient.g.packageName
                                        (service as a_2).l(apiVersion, packageName, cont, bundle)
                                    }
                                } catch (deadObjectException: DeadObjectException) {
                                    // DeadObjectException is caught ahead of the general Exception
                                    // handler, so a dead service yields B_2.j while any other
                                    // failure yields B_2.h below.
                                    outcome = billingClient.x(
                                        B_2.j,
                                        o1_2.GET_PURCHASE_SERVICE_CALL_EXCEPTION,
                                        "Got exception trying to get purchases try to reconnect",
                                        deadObjectException,
                                    )
                                    break@fetch
                                } catch (exception: Exception) {
                                    outcome = billingClient.x(
                                        B_2.h,
                                        o1_2.GET_PURCHASE_SERVICE_CALL_EXCEPTION,
                                        "Got exception trying to get purchases try to reconnect",
                                        exception,
                                    )
                                    break@fetch
                                }
                            val failure = B_2.h
                            var status: h_2
                            val reason: o1_2
                            // Each branch below sets status and reason, and only the one where all
                            // three lists exist sets status to the B_2.i instance itself.
                            if (response == null) {
                                w_2.h("BillingClient", "getPurchase() got null owned items list")
                                reason = o1_2.NULL_OWNED_ITEMS_LIST
                                status = failure
                            } else {
                                val code = w_2.a("BillingClient", response)
                                val message = w_2.f("BillingClient", response)
                                val builder = h_2.a()
                                builder.responseCode = code
                                builder.debugMessage = message
                                status = builder.build()
                                // Any nonzero code read from the response stops the query, and the
                                // status built here, holding that code and debug message, is what
                                // gets reported.
                                if (code != 0) {
                                    w_2.h("BillingClient", "getPurchase() failed. Response code: " + code)
                                    reason = o1_2.BILLING_RESULT_RECEIVED_FROM_PHONESKY
                                } else if (response.containsKey("INAPP_PURCHASE_ITEM_LIST") &&
                                    response.containsKey("INAPP_PURCHASE_DATA_LIST") &&
                                    response.containsKey("INAPP_DATA_SIGNATURE_LIST")
                                ) {
                                    val skus = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                                    val purchaseData = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                                    val signatures = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                                    // Missing lists are checked in the order skus, purchase data,
                                    // signatures, so a bundle lacking both skus and signatures
                                    // reports NULL_SKUS_LIST.
                                    if (skus == null) {
                                        w_2.h(
                                            "BillingClient",
                                            "Bundle returned from getPurchase() contains null SKUs list.",
                                        )
                                        reason = o1_2.NULL_SKUS_LIST
                                        status = failure
                                    } else if (purchaseData == null) {
                                        w_2.h(
                                            "BillingClient",
                                            "Bundle returned from getPurchase() contains null purchases list.",
                                        )
                                        reason = o1_2.NULL_PURCHASES_LIST
                                        status = failure
                                    } else if (signatures != null) {
                                        status = B_2.i
                                        reason = o1_2.REASON_UNSPECIFIED
                                    } else {
                                        w_2.h(
                                            "BillingClient",
                                            "Bundle returned from getPurchase() contains null signatures list.",
                                        )
                                        reason = o1_2.NULL_SIGNATURES_LIST
                                        status = failure
                                    }
                                } else {
                                    // This branch is reached when any of the three keys is absent,
                                    // even if the code was zero.
                                    w_2.h(
                                        "BillingClient",
                                        "Bundle returned from getPurchase() doesn't contain required fields.",
                                    )
                                    reason = o1_2.MISSING_REQUIRED_PURCHASE_KEY
                                    status = failure
                                }
                            }
                            // The identity check passes only through the branch where all three
                            // lists were present; in every other case, including a nonzero code
                            // whose built status is a new object, the loop ends with that status
                            // and reason.
                            if (status !== B_2.i) {
                                outcome = billingClient.x(status, reason, "Purchase bundle invalid", null)
                                break@fetch
                            }
                            // The !! cannot fail here, because getting past the check above
                            // required all three lists to be non-null.
                            val skus = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")!!
                            val purchaseData = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST")!!
                            val signatures = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")!!
                            var emptyToken = false
                            // Entries are paired by position: index k of purchaseData goes with
                            // index k of signatures and of skus.
                            for (k in 0 until purchaseData.size) {
                                val data = purchaseData[k]
                                val signature = signatures[k]
                                w_2.g("BillingClient", "Sku is owned: " + skus[k])
                                val purchase =
                                    try {
                                        // One entry that fails to parse ends the whole query with
                                        // ERROR_DECODING_PURCHASE_DATA, and no later entry or page
                                        // is requested.
                                        Purchase(data, signature)
                                    } catch (e: JSONException) {
                                        outcome = billingClient.x(
                                            B_2.h,
                                            o1_2.ERROR_DECODING_PURCHASE_DATA,
                                            "Got an exception trying to decode the purchase!",
                                            e,
                                        )
                                        break@fetch
                                    }
                                val json = purchase.c
                                // The token comes from "token", falling back to "purchaseToken"
                                // and then to an empty string; a purchase with neither is still
                                // added to the list, only flagged.
                                if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                                    w_2.h("BillingClient", "BUG: empty/null token!")
                                    emptyToken = true
                                }
                                arrayList.add(purchase)
                            }
                            // The flag is reported once per page, however many entries on that
                            // page lacked a token.
                            if (emptyToken) {
                                billingClient.y(9, failure, o1_2.EMPTY_PURCHASE_TOKEN)
                            }
                            cont = response.getString("INAPP_CONTINUATION_TOKEN")
                            w_2.g("BillingClient", "Continuation token: " + cont)
                            // A null or empty token means the last page was read; the success
                            // outcome then carries the purchases gathered from all pages.
                            if (TextUtils.isEmpty(cont)) {
                                outcome = ResultHolder(17, B_2.i, arrayList, false)
                                break@fetch
                            }
                        }
                        // outcome is set by this point because every break above assigns it first;
                        // when its items are null, y_2.i is handed to the listener instead.
                        val found = outcome.items as ArrayList<*>?
                        if (found != null) {
                            purchasesListener.onQueryPurchases(outcome.result as h_2, found)
                        } else {
                            val result = outcome.result as h_2
                            purchasesListener.onQueryPurchases(result, y_2.i)
                        }
                    }
                }
            }
        }
        // Only the query branch reaches here, since kinds 0 and 1 return from inside let.
        return null
    }

    /**
     * Reorders the arguments from (owner, list, kind) to the primary order (kind, payload, owner).
     */
    constructor(owner: Any?, list: List<*>?, kind: Int) :
        this(kind, list, owner)

    /**
     * Kind 3 matches neither database branch, so this constructor builds a purchase query.
     */
    constructor(client: d_2, listener: PurchasesListener) :
        this(3, listener, client)
}
