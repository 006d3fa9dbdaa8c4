// The ip_bundle insert step BillingQueryCallable kind 0 calls: every row through the DAO's insert adapter.
package app.dao

import app.billing2.EntityInsertAdapter

class ProductDao(private val insertAdapter: EntityInsertAdapter) {
    fun insertAll(rows: List<*>) = insertAdapter.insert(rows)
}
