package app.lambdas

import app.billing2.IpBundleDao
import app.billing2.PurchaseDao
import com.valtavo.peach.db.data.model.IpBundle
import com.valtavo.peach.model.PurchasePackage

/** The data repository over the Room DAOs (DaoProvider.createDaos builds it). */
class CoroutineContextProvider(
    val purchaseDao: PurchaseDao,
    val databaseOwner: IpBundleDao,
    val favListDao: Any,
    val recentListDao: Any,
) {
    suspend fun findBundle(ipId: Int) = databaseOwner.findBundle(ipId)

    suspend fun findIpBundleById(ipId: Int) = databaseOwner.findBundle(ipId)

    suspend fun findIpBundleByTypes(types: List<Int>, isFree: Int) = databaseOwner.findIpBundleByTypes(types, isFree)

    suspend fun clearBundles() = databaseOwner.deleteAll()

    suspend fun saveBundles(bundles: List<IpBundle>) = databaseOwner.insertAll(bundles)

    suspend fun clearPackages() = purchaseDao.deleteAll()

    suspend fun savePackage(packages: List<PurchasePackage>) = purchaseDao.insertAll(packages)
}
