/*
 * A repository that sends each call straight on to a DAO: bundle lookups, saves and deletes go to
 * ipBundleDao, and package saves and deletes go to purchaseDao. It keeps no state of its own
 * beyond the DAO references.
 */
package app.lambdas

import app.billing2.IpBundleDao
import app.billing2.PurchaseDao
import com.valtavo.peach.db.data.model.IpBundle
import com.valtavo.peach.model.PurchasePackage

/** The data repository over the Room DAOs (DaoProvider.createDaos builds it). */
class CoroutineContextProvider(
    val purchaseDao: PurchaseDao,
    val ipBundleDao: IpBundleDao,
    val favListDao: Any,
    val recentListDao: Any,
) {
    /**
     * findBundle and findIpBundleById make the same DAO call, so for the same id they return the
     * same result.
     */
    suspend fun findBundle(ipId: Int) = ipBundleDao.findBundle(ipId)

    suspend fun findIpBundleById(ipId: Int) = ipBundleDao.findBundle(ipId)

    suspend fun findIpBundleByTypes(types: List<Int>, isFree: Int) = ipBundleDao.findIpBundleByTypes(types, isFree)

    suspend fun clearBundles() = ipBundleDao.deleteAll()

    suspend fun saveBundles(bundles: List<IpBundle>) = ipBundleDao.insertAll(bundles)

    suspend fun clearPackages() = purchaseDao.deleteAll()

    suspend fun savePackage(packages: List<PurchasePackage>) = purchaseDao.insertAll(packages)
}
