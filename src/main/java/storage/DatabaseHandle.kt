// RoomDatabase with the invalidation tracker's trigger sync (tracker) that app/billing2's callables run in their
// transaction steps (RoomDatabase.beginTransaction written out in BillingCallable and BillingQueryCallable).
package storage

import androidx.room.RoomDatabase

abstract class DatabaseHandle : RoomDatabase() {
    @JvmField
    val tracker = TriggerSync(this)
}
