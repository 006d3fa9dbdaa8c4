// The framework SQLite open helper under its obfuscated name (MainDatabase_Impl.c): a named file
// database whose open, create and upgrade go to the given callback.
package A1

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

fun k_2(context: Context, name: String, callback: SupportSQLiteOpenHelper.Callback): SupportSQLiteOpenHelper =
    FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build()
    )
