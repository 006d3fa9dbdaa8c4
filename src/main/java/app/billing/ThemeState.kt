// The theme's dark flag as the stored preferences give it: ThemeStateLauncher maps them through MappingFlow
// (IndexedFlow, mode 0 = !lightTheme) into ThemeStateCollector (ConnectionStateCollector2), whose state the app
// theme reads.
package app.billing

import ui.compose.StateHolder

typealias MappingFlow = IndexedFlow

val ThemeStateCollector: ConnectionStateCollector2 get() = ConnectionStateCollector2.INSTANCE

/** The last dark flag read, null until the preferences have been read once. */
val ConnectionStateCollector2.dark get() = StateHolder.state
