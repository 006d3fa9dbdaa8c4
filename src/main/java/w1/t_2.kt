// Room's insertion adapter (a SharedSQLiteStatement) under its obfuscated name, as app/billing2's
// EntityInsertAdapter and EntityUpdateAdapter extend it: c() is createQuery(), e() binds one entity.
package w1

import A1.m_2
import storage.StatementAdapter
import androidx.sqlite.db.SupportSQLiteStatement

abstract class t_2(database: q_2) : StatementAdapter(database) {
    abstract fun c(): String

    abstract fun e(statement: m_2, obj: Any?)

    override fun createQuery(): String = c()

    public override fun bind(statement: SupportSQLiteStatement, entity: Any?) = e(m_2(statement), entity)
}
