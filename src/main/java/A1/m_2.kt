// SupportSQLiteStatement under its obfuscated name, as app/billing2's Entity*Adapter bind it:
// j = bindLong, b = bindString, g = bindNull, e = bindDouble.
package A1

import androidx.sqlite.db.SupportSQLiteStatement

class m_2(private val statement: SupportSQLiteStatement) {
    fun j(index: Int, value: Long) = statement.bindLong(index, value)

    fun b(index: Int, value: String) = statement.bindString(index, value)

    fun g(index: Int) = statement.bindNull(index)

    fun e(index: Int, value: Double) = statement.bindDouble(index, value)
}
