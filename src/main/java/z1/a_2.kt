package z1

typealias a_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
