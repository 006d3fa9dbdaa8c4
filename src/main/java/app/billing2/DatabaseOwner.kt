package app.billing2

import com.valtavo.peach.db.data.MainDatabase

/** The ip_bundle DAO. */
class DatabaseOwner(@JvmField val database: MainDatabase)
