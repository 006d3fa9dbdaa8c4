// Room's pooled RoomSQLiteQuery under its obfuscated names (w1.r_2 in ServerItem, w1.QueryHolder in
// ServerListLoader): acquire(argCount, sql), bindInt/bindString, and k() to release it to the pool.
package w1

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

open class r_2(@JvmField val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun k() = query.release()

    fun bindInt(index: Int, value: Int) = query.bindLong(index, value.toLong())

    fun bindString(index: Int, value: String) = query.bindString(index, value)

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String) = r_2(RoomSQLiteQuery.acquire(sql, argCount))
    }
}

typealias QueryHolder = r_2
