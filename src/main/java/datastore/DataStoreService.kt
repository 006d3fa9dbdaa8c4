// The stored preferences as the activity's connect code and the boot receiver read them, from the app's graph.
package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import app.billing.RootComponent
import com.valtavo.peach.MainApp
import com.valtavo.peach.datastore.PeachPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreService(val dataStore: DataStore<PeachPreferences>) {
    val preferencesFlow: Flow<PeachPreferences> get() = dataStore.data

    /** Whether the VPN should be on without being asked: the auto-connect setting. */
    fun getVpnState(): Flow<Boolean> = dataStore.data.map { it.isAutoConnect }

    companion object {
        /** The graph's DataStore (RootComponent's DataStore slot). */
        @Suppress("UNCHECKED_CAST")
        fun from(context: Context): DataStoreService {
            val root = (context.applicationContext as MainApp).generatedComponent() as RootComponent
            return DataStoreService(root.dataStoreProvider.get() as DataStore<PeachPreferences>)
        }
    }
}
