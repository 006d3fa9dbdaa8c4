// Stand-in for androidx.sqlite's SupportSQLiteDatabase, used by PeachHelper.createTables and validateSchema.
package sqlite

typealias Database = androidx.sqlite.db.SupportSQLiteDatabase
