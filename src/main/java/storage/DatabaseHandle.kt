// RoomDatabase's query under the name PurchasePackageQuery uses; MainDatabase takes Room's own.
package storage

import android.database.Cursor
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteQuery

interface DatabaseHandle {
    fun query(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor
}
