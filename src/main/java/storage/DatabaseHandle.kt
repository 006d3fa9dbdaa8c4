// RoomDatabase under the names app/billing2's queries and callables use: query (PurchasePackageQuery);
// checkAccess/checkMainThread, getOpenHelper/helper, tracker and endTransaction (the transaction steps of
// BillingCallable and BillingQueryCallable, which are RoomDatabase.beginTransaction written out).
package storage

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

abstract class DatabaseHandle : RoomDatabase() {
    @JvmField
    val tracker = TriggerSync(this)

    fun checkAccess() = assertNotMainThread()

    fun checkMainThread() = assertNotMainThread()

    fun helper(): SupportSQLiteOpenHelper = openHelper
}
