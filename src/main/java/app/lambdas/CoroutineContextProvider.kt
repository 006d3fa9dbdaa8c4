package app.lambdas

import app.billing2.DatabaseOwner
import app.billing2.PurchaseDao

/** The data repository over the Room DAOs (DaoProvider.createDaos builds it). */
class CoroutineContextProvider(
    val purchaseDao: PurchaseDao,
    val databaseOwner: DatabaseOwner,
    val favListDao: Any,
    val recentListDao: Any,
)
