/*
 * Implements the ip_bundle DAO on MainDatabase: inserts and deletes go through write with the
 * billing callables, and lookups build a RoomSQLiteQuery, bind its arguments and pass it to read,
 * casting the result back to IpBundle or Int.
 */
package app.billing2

import androidx.room.RoomSQLiteQuery
import app.dao.ProductDao
import com.valtavo.peach.db.data.MainDatabase
import com.valtavo.peach.db.data.model.IpBundle
import androidx.room.util.appendPlaceholders

/** The ip_bundle DAO. */
class IpBundleDao(@JvmField val database: MainDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(database, 1)

    @JvmField
    val updateAdapter = EntityUpdateAdapter(database, 2)

    /**
     * productDao shares this DAO's insert adapter rather than building its own.
     */
    @JvmField
    val productDao = ProductDao(insertAdapter)

    suspend fun insertAll(bundles: List<IpBundle>) = database.write(BillingQueryCallable(this, bundles, 0))

    /**
     * The cast expects the delete callable to return an Int count of removed rows.
     */
    suspend fun deleteAll() = database.write(BillingCallable(0, this)) as Int

    suspend fun findBundle(ipId: Int): IpBundle? {
        // The argument count of 1 matches the single placeholder, and bind indexes start at 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ip_bundle WHERE ipId = ?", 1)
        query.bindLong(1, ipId.toLong())
        return database.read(IpBundleQuery(this, query, 0)) as IpBundle?
    }

    /** The first bundle by priority of one of the types with the given isFree flag. */
    suspend fun findIpBundleByTypes(types: List<Int>, isFree: Int): IpBundle? {
        // For types [1, 3] the SQL ends "type IN (?,?) AND isFree = ? ORDER BY priority ASC LIMIT
        // 1" with 3 arguments: index 1 binds 1, index 2 binds 3 and index 3 binds isFree.
        val builder = StringBuilder("SELECT * FROM ip_bundle WHERE type IN (")
        appendPlaceholders(builder, types.size)
        builder.append(") AND isFree = ? ORDER BY priority ASC LIMIT 1")
        val query = RoomSQLiteQuery.acquire(builder.toString(), types.size + 1)
        types.forEachIndexed { index, type -> query.bindLong(index + 1, type.toLong()) }
        query.bindLong(types.size + 1, isFree.toLong())
        return database.read(IpBundleQuery(this, query, 0)) as IpBundle?
    }
}
