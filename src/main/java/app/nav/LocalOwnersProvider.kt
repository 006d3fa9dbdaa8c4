package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import compose.composeIn

/**
 * NavHost's per-entry wrapper in the compiled form NavGraphContent calls it: the entry's owners (lifecycle,
 * view-model store, saved state) provided around [content].
 */
fun LocalOwnersProvider(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { content.invoke(currentComposer, 0) }
    composeIn(composer) { entry.LocalOwnersProvider(saveableStateHolder, body) }
}
