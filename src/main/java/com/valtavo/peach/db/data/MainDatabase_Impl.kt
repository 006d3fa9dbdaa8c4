/*
 * Supplies the concrete MainDatabase. Each DAO getter returns an instance built by a Kotlin lazy
 * block on first access and then reused, so every DAO is created at most once per database object.
 * createOpenHelper opens the database file named peachvpn_database with a callback built from the
 * configuration and a PeachHelper bound to this database. createInvalidationTracker watches four
 * tables, with no shadow tables or views. No DAO class requires type converters, and no
 * auto-migrations are declared.
 */
package com.valtavo.peach.db.data

import android.content.Context
import app.billing2.IpBundleDao
import app.billing2.EntityInsertAdapter
import app.billing2.EntityUpdateAdapter
import app.billing2.NullStub
import app.billing2.ProfileInstallerCallback
import app.billing2.PurchaseDao
import app.lambdas.PeachHelper
import androidx.room.DatabaseConfiguration
import java.util.Collections
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper

class MainDatabase_Impl : MainDatabase() {
    private val _ipBundleDao: Lazy<IpBundleDao> = lazy { IpBundleDao(this) }

    private val _purchaseDao: Lazy<PurchaseDao> = lazy { PurchaseDao(this) }

    /**
     * The lazy block also builds one insert adapter and two update adapters with integer arguments
     * 0, 0 and 1 before it returns the NullStub.
     */
    private val _favListDao: Lazy<NullStub> = lazy {
        val favListDao = NullStub()
        // The adapters are built but not kept.
        EntityInsertAdapter(this, 0)
        EntityUpdateAdapter(this, 0)
        EntityUpdateAdapter(this, 1)
        favListDao
    }

    override val ipBundleDao: IpBundleDao get() = _ipBundleDao.value

    override val purchaseDao : PurchaseDao get() = _purchaseDao.value

    override val favListDao: NullStub get() = _favListDao.value

    /**
     * The same pattern applies here with arguments 3 and 5, and the block returns a
     * ProfileInstallerCallback built with 0.
     */
    private val _recentListDao: Lazy<ProfileInstallerCallback> = lazy {
        val recentListDao = ProfileInstallerCallback(0)
        // The adapters are built but not kept.
        EntityInsertAdapter(this, 3)
        EntityUpdateAdapter(this, 5)
        recentListDao
    }

    override val recentListDao: ProfileInstallerCallback get() = _recentListDao.value

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = D.i(config, PeachHelper(this))
        val context: Context = config.context
        return A1.k_2(context, "peachvpn_database", callback)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // Only these four table names are tracked, so observers of any table not listed here are
        // never notified of changes.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "ip_bundle", "fav_list","recent_list","purchase_package")
    }

    /**
     * Each DAO class maps to an empty list, meaning none of them needs a type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        HashMap<Class<*>, List<Class<*>>>().apply {
            put(IpBundleDao::class.java, Collections.emptyList())
            put(NullStub::class.java, Collections.emptyList())
            put(
                ProfileInstallerCallback::class.java,
                Collections.emptyList()
            )
            put(PurchaseDao::class.java, Collections.emptyList())
        }

    override fun autoMigrationSpecs(): Set<Class<*>> = hashSetOf()

    /**
     * Ignores the given specs map and returns a new empty list on each call.
     */
    override fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
        val _autoMigrations = mutableListOf<Any>()
        return _autoMigrations
    }
}
