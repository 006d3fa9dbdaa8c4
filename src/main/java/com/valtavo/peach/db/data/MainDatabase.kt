package com.valtavo.peach.db.data

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.billing2.IpBundleDao
import app.billing2.PurchaseDao
import storage.DatabaseHandle

/**
 * The app's Room database: tables ip_bundle, fav_list, recent_list and purchase_package.
 * MainDatabase_Impl supplies the DAOs, the open helper, the invalidation tracker and the type
 * converters, and the auto-migration pieces under the names the RoomDatabase overrides here hand on.
 */
abstract class MainDatabase : DatabaseHandle() {
    abstract val ipBundleDao: IpBundleDao
    abstract val purchaseDao: PurchaseDao
    abstract val favListDao: Any
    abstract val recentListDao: Any

    fun purchaseDao(): PurchaseDao = purchaseDao
    fun ipBundleDao(): IpBundleDao = ipBundleDao
    fun favListDao(): Any = favListDao
    fun recentListDao(): Any = recentListDao

    abstract fun autoMigrationSpecs(): Set<Class<*>>
    abstract fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any>

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
        autoMigrationSpecs() as Set<Class<out AutoMigrationSpec>>

    @Suppress("UNCHECKED_CAST")
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = autoMigrations(LinkedHashMap(autoMigrationSpecs)) as List<Migration>

    /** Starts the invalidation tracker on the opened database (the open-helper delegate's onOpen). */
    fun initTracker(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)

    override fun clearAllTables() =
        performClear(false, "ip_bundle", "fav_list", "recent_list", "purchase_package")
}
