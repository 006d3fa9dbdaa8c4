package com.valtavo.peach.db.data

import android.content.Context
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import app.billing2.DatabaseOwner
import app.billing2.PurchaseDao
import w1.q_2

/**
 * The app's Room database: tables ip_bundle, fav_list, recent_list and purchase_package.
 * MainDatabase_Impl supplies the DAOs and the generated pieces under short names (c, b, g, f, d),
 * which the RoomDatabase overrides here hand on.
 */
abstract class MainDatabase : q_2() {
    abstract val ipBundleDao: DatabaseOwner
    abstract val purchaseDao: PurchaseDao
    abstract val favListDao: Any
    abstract val recentListDao: Any

    fun purchaseDao(): PurchaseDao = purchaseDao
    fun serverDao(): DatabaseOwner = ipBundleDao
    fun connectionDao(): Any = favListDao
    fun sessionDao(): Any = recentListDao

    abstract fun c(config: DatabaseConfiguration): SupportSQLiteOpenHelper
    abstract fun b(): InvalidationTracker
    abstract fun g(): Map<Class<*>, List<Class<*>>>
    abstract fun f(): Set<Class<*>>
    abstract fun d(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any>

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = c(config)
    override fun createInvalidationTracker(): InvalidationTracker = b()
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = g()

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
        f() as Set<Class<out AutoMigrationSpec>>

    @Suppress("UNCHECKED_CAST")
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = d(LinkedHashMap(autoMigrationSpecs)) as List<Migration>

    /** Room's query under the Impl's short name, as ServerItem calls it. */
    fun j(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor = query(query, signal)

    /** Starts the invalidation tracker on the opened database (the open-helper delegate's onOpen). */
    fun initTracker(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)

    override fun clearAllTables() =
        performClear(false, "ip_bundle", "fav_list", "recent_list", "purchase_package")
}

/** The database configuration's context. */
val DatabaseConfiguration.a: Context get() = context
