// Navigation names MultiTaskLambda reads: k_2 NavigatorState, h_2 NavBackStackEntry (f its destination),
// w_2 NavGraph; on the NavController g the back stack, k() popBackStack; NavigatorState.d markTransitionComplete.
package t1

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavigatorState

typealias k_2 = NavigatorState
typealias h_2 = NavBackStackEntry
typealias w_2 = NavGraph

val h_2.f: NavDestination get() = destination
val NavController.g: List<NavBackStackEntry> get() = currentBackStack.value
fun NavController.k(): Boolean = popBackStack()
fun k_2.d(entry: h_2) = markTransitionComplete(entry)
