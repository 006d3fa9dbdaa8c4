/*
 * Gives view-model-scoped access to the app component graph. Five ViewModelProvider instances
 * share this component and differ only by index. The companion factory builds a DataRepository
 * from four DAOs taken from the Room database provider, and an extension property reaches that
 * provider through the root component.
 */
package app.billing

import app.data.DataRepository
import app.hilt.ViewModelScopedComponent
import app.hilt.internal.ComponentMarker
import com.valtavo.peach.db.data.MainDatabase

class DaoProvider(
    val container: AppComponent,
    retainedComponent: RetainedComponent,
) : ViewModelScopedComponent, ComponentMarker {
    /**
     * Each provider gets its own index from 0 to 4, and the index decides which view model it
     * builds.
     */
    val loginViewModelProvider = ViewModelProvider(container, this, 0)
    val mainViewModelProvider = ViewModelProvider(container, this, 1)
    val paymentViewModelProvider = ViewModelProvider(container, this, 2)
    val speedTestViewModelProvider = ViewModelProvider(container, this, 3)
    val alreTiaViewModelProvider = ViewModelProvider(container, this, 4)

    /** The root component (the singletons). */
    @JvmField val holder: RootComponent = container.container

    companion object {
        @JvmStatic
        fun createDaos(provider: DaoProvider): DataRepository {
            val container = provider.container
            // Each DAO is fetched by calling the database provider's get() again and casting the
            // result to MainDatabase.
            val purchaseDao = (container.mainDatabase.get() as MainDatabase).purchaseDao()
            val ipBundleDao = (container.mainDatabase.get() as MainDatabase).ipBundleDao()
            val favListDao = (container.mainDatabase.get() as MainDatabase).favListDao()
            val recentListDao = (container.mainDatabase.get() as MainDatabase).recentListDao()
            return DataRepository(purchaseDao, ipBundleDao, favListDao, recentListDao)
        }
    }
}

/** The Room database provider (RootComponent slot 4). */
val AppComponent.mainDatabase get() = container.databaseProvider
