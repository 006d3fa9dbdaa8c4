// The steps the ip_bundle and purchase_package DAOs share, in the shape of Room's generated suspend
// DAO methods: writes (BillingQueryCallable's inserts, BillingCallable's deletes, each in its own
// transaction) run on Room's transaction dispatcher, reads on its query one.
package app.billing2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import com.valtavo.peach.db.data.MainDatabase
import java.util.concurrent.Callable

internal suspend fun MainDatabase.write(body: Callable<*>): Any? = CoroutinesRoom.execute(this, true, body)

internal suspend fun MainDatabase.read(query: Callable<*>): Any? =
    CoroutinesRoom.execute(this, false, CancellationSignal(), query)
