// The theme's dark flag as the stored preferences give it: ThemeStateLauncher maps them through MappingFlow
// (mode 0 = !lightTheme) into ThemeStateCollector, whose state the app theme reads.
package app.billing

import ui.compose.StateHolder

/** The last dark flag read, null until the preferences have been read once. */
val ThemeStateCollector.dark get() = StateHolder.state
