// The theme's dark flag as the stored preferences give it: ThemeStateLauncher maps them through MappingFlow
// (IndexedFlow, mode 0 = !lightTheme) into ThemeStateCollector, whose state the app theme reads.
package app.billing

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.FlowCollector

typealias MappingFlow = IndexedFlow

object ThemeStateCollector : FlowCollector<Any?> {
    /** The last dark flag read, null until the preferences have been read once. */
    val dark = mutableStateOf<Boolean?>(null)

    override suspend fun emit(value: Any?) {
        dark.value = value as Boolean
    }
}
