// Room's RoomSQLiteQuery under the name PurchasePackageQuery uses: release() returns it to the pool.
package storage

import androidx.room.RoomSQLiteQuery
import w1.r_2

class QueryHolder(query: RoomSQLiteQuery) : r_2(query) {
    fun release() = k()
}
