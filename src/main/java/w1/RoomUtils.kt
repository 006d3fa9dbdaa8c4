// Room's coroutine query runner under the name ServerListLoader calls (CoroutinesRoom.execute).
package w1

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object RoomUtils {
    suspend fun <R> execute(database: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, false, signal, callable)
}
