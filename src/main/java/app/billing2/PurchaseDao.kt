package app.billing2

import com.valtavo.peach.db.data.MainDatabase

/** The purchase_package DAO. */
class PurchaseDao(@JvmField val database: MainDatabase)
