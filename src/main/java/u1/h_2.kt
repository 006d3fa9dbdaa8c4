/*
 * Builds Compose navigation destinations from a raw composable lambda, sets a destination's route,
 * and gives destinations four transition properties that always read null and accept only null.
 */
package u1

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator

typealias h_2 = ComposeNavigator.Destination

@Suppress("UNCHECKED_CAST")
fun h_2(navigator: ComposeNavigator, content: ComposableLambda): ComposeNavigator.Destination =
    ComposeNavigator.Destination(navigator, content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

fun NavDestination.l(route: String?) { this.route = route }

// The destination's transitions (internal); a new destination has none, so only null is ever set.
var h_2.n: Any? get() = null; set(value) = check(value == null)
/**
 * As with n, a non-null value makes check throw IllegalStateException, and reads return null
 * whatever was set.
 */
var h_2.o: Any? get() = null; set(value) = check(value == null)
var h_2.p: Any? get() = null; set(value) = check(value == null)
var h_2.q: Any? get() = null; set(value) = check(value == null)
