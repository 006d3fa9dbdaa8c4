package h1

import androidx.datastore.core.DataStore
import com.valtavo.peach.datastore.PeachPreferences

/** The app's preferences DataStore, under the type the view-model providers cast to. */
class h_2(store: DataStore<PeachPreferences>) : DataStore<PeachPreferences> by store
