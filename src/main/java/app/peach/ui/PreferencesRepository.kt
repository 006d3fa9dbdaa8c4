// The stored preferences as a flow, under the name app.peach.ui.SelectedProtocolSync reads them by.
package app.peach.ui

import androidx.datastore.core.DataStore
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.MainViewModel
import kotlinx.coroutines.flow.Flow

class PreferencesRepository(store: DataStore<PeachPreferences>) {
    val userPreferences: Flow<PeachPreferences> = store.data
}

val MainViewModel.preferencesRepository: PreferencesRepository get() = PreferencesRepository(userPreferences)
