package ui.compose

import androidx.compose.runtime.mutableStateOf

// The app theme's dark flag, as ThemeStateCollector (the theme's collector) writes it: null until the
// stored preferences have been read once.
object StateHolder {
    @JvmField val state = mutableStateOf<Boolean?>(null)
}
