// The steps the ip_bundle and purchase_package DAOs share, in the shape of Room's generated suspend
// DAO methods: writes run in a transaction on Room's transaction dispatcher, reads on its query one.
package app.billing2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import com.valtavo.peach.db.data.MainDatabase
import java.util.concurrent.Callable

internal suspend fun MainDatabase.insertAll(adapter: EntityInsertAdapter, rows: List<*>) =
    CoroutinesRoom.execute(this, true, Callable { runInTransaction(Runnable { adapter.insert(rows) }) })

/** Runs the adapter's UPDATE or DELETE and returns the number of rows it changed. */
internal suspend fun MainDatabase.execute(adapter: EntityUpdateAdapter): Int =
    CoroutinesRoom.execute(this, true, Callable {
        val statement = adapter.acquire()
        try {
            runInTransaction(Callable { statement.executeUpdateDelete() })
        } finally {
            adapter.release(statement)
        }
    })

internal suspend fun MainDatabase.read(query: Callable<*>): Any? =
    CoroutinesRoom.execute(this, false, CancellationSignal(), query)
