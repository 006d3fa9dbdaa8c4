// RoomDatabase with the pieces app/billing2's callables use for their transaction steps (RoomDatabase.beginTransaction
// written out in BillingCallable and BillingQueryCallable): the invalidation tracker's trigger sync (tracker) and the
// open helper as a call (helper).
package storage

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

abstract class DatabaseHandle : RoomDatabase() {
    @JvmField
    val tracker = TriggerSync(this)

    fun helper(): SupportSQLiteOpenHelper = openHelper
}
