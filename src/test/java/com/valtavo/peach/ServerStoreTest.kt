/*
 * Checks that the store's two write calls can run inside a transaction the caller has already
 * opened. Run in order, they leave only the replacement rows.
 */
package com.valtavo.peach

import app.billing2.BillingCallable
import app.billing2.BillingQueryCallable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The server store's write bodies (J2 saves the servers with them) also run inside a caller's transaction. */
class ServerStoreTest : AppTest() {
    @Test
    fun replacingTheServersInsideAnOpenTransactionKeepsTheNewRows() {
        signIn("free@test.example", "free-pass-1")
        val store = rule.activity.mainViewModel().sessionStore
        val owner = store.ipBundleDao
        // The database work runs on the IO dispatcher, off the test's main thread.
        runBlocking(Dispatchers.IO) {
            val bundle = store.findBundle(102)!!
            owner.database.runInTransaction {
                // The two calls run in this order inside one runInTransaction. The assertions
                // below show that the first leaves no row 101 and the second writes the renamed
                // 102.
                BillingCallable(0, owner).call()
                BillingQueryCallable(owner, listOf(bundle.copy(ipName = "Replaced")), 0).call()
            }
            assertEquals("Replaced", store.findBundle(102)?.ipName)
            assertNull(store.findBundle(101))
        }
    }
}
