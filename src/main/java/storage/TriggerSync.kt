@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The invalidation tracker's trigger sync that RoomDatabase.beginTransaction runs before a write
// transaction opens, as BillingCallable and BillingQueryCallable call it.
package storage

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class TriggerSync(private val database: RoomDatabase) {
    fun sync(writableDatabase: SupportSQLiteDatabase) {
        if (!writableDatabase.inTransaction()) database.invalidationTracker.syncBlocking()
    }
}
