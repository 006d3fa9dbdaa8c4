// Room's EntityInsertionAdapter (a SharedSQLiteStatement: acquire, release) under the name
// BillingCallable holds the update adapters by; w1.t_2 extends it.
package storage

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

abstract class StatementAdapter(database: RoomDatabase) : EntityInsertionAdapter<Any?>(database)
