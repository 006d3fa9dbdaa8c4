package app.billing

import androidx.datastore.core.DataStore
import com.valtavo.peach.datastore.PeachPreferences
import javax.inject.Provider

// The graph as the activity's initializer reads it from the root component.

/** The root component itself (its self link), whose context is the application's. */
val RootComponent.container: RootComponent get() = self

/** The preferences DataStore provider (RootComponent slot 0). */
@Suppress("UNCHECKED_CAST")
val RootComponent.dataStore: Provider<DataStore<PeachPreferences>> get() = dataStoreProvider as Provider<DataStore<PeachPreferences>>
