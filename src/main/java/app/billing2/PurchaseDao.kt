/*
 * Room data access for the purchase_package table, where each method hands a callable to the
 * database's write or read runner. Writes pass this DAO as owner to BillingQueryCallable or
 * BillingCallable. Reads take a query from Room's pool and give it to PurchasePackageQuery, whose
 * kind argument tells it which shape of result to build.
 */
package app.billing2

import androidx.room.RoomSQLiteQuery
import com.valtavo.peach.db.data.MainDatabase
import com.valtavo.peach.model.PurchasePackage

/** The purchase_package DAO. */
class PurchaseDao(@JvmField val database: MainDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(database, 2)

    @JvmField
    val updateAdapter = EntityUpdateAdapter(database, 4)

    suspend fun insertAll(packages: List<PurchasePackage>) = database.write(BillingQueryCallable(this, packages, 1))

    suspend fun deleteAll() = database.write(BillingCallable(1, this)) as Int

    /** Every package, highest id first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun allPurchasePackage(): List<PurchasePackage> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM purchase_package ORDER BY id DESC", 0)
        return database.read(PurchasePackageQuery(this, query, 0)) as List<PurchasePackage>
    }

    suspend fun getPackageBySkuId(skuId: String): PurchasePackage? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM purchase_package WHERE skuIds = ?", 1)
        // SQLite bind indices start at 1, so index 1 fills the query's only placeholder.
        query.bindString(1, skuId)
        return database.read(PurchasePackageQuery(this, query, 1)) as PurchasePackage?
    }
}
