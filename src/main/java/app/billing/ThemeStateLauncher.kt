package app.billing

import com.valtavo.peach.MainActivity
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Maps the stored preferences to the dark-theme flag and hands each distinct
 * value to ThemeStateCollector.
 */
class ThemeStateLauncher(private val activity: MainActivity) {
    suspend fun run() {
        // Changes to other preferences map to the same flag and are dropped before they reach the
        // collector.
        MappingFlow(activity.dataStore().data, 0)
            .distinctUntilChanged()
            .collect(ThemeStateCollector.INSTANCE)
    }
}
