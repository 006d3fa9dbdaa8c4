// Room's open-helper callback for MainDatabase_Impl (its Room version-1 delegate): tables made by
// PeachHelper.createTables, checked by PeachHelper.validateSchema, identity hash as createTables writes it.
package D

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.lambdas.PeachHelper
import com.valtavo.peach.db.data.MainDatabase

/**
 * Wraps a version-1 Room delegate in a RoomOpenHelper, which compares the identity hash stored in
 * the database with the given one when it opens.
 */
fun i(config: DatabaseConfiguration, helper: PeachHelper): SupportSQLiteOpenHelper.Callback =
    RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
        override fun createAllTables(db: SupportSQLiteDatabase) = PeachHelper.createTables(db)

        override fun dropAllTables(db: SupportSQLiteDatabase) {
            // Drops the four tables one by one, and IF EXISTS keeps a missing table from failing
            // the drop.
            for (table in listOf("ip_bundle", "fav_list", "recent_list", "purchase_package")) {
                db.execSQL("DROP TABLE IF EXISTS `$table`")
            }
            // Registered Room callbacks hear of the destructive migration only after every table
            // is gone, and a null callback list is skipped.
            config.callbacks?.forEach { it.onDestructiveMigration(db) }
        }

        override fun onCreate(db: SupportSQLiteDatabase) {
            config.callbacks?.forEach { it.onCreate(db) }
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            (helper.target as MainDatabase).initTracker(db)
            config.callbacks?.forEach { it.onOpen(db) }
        }

        // Schema checks go to PeachHelper.validateSchema, the counterpart of createTables above.
        override fun onValidateSchema(db: SupportSQLiteDatabase) = PeachHelper.validateSchema(db)
    }, "52d690bcd6fc819da5abf18d0e485246")
