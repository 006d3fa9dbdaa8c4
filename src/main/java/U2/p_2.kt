// The app's navigator (app.nav.AppNavigator) under its obfuscated name: a is its NavController, i navigates.
package U2

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

typealias p_2 = app.nav.AppNavigator

val p_2.a: NavHostController get() = navController

fun NavController.i(route: String, options: NavOptionsBuilder.() -> Unit) = navigate(route, options)
