package app.ui2

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.nav.AppNavigator
import app.nav.NavOptionsLambda

// The navigation names ReconnectCoroutine goes home with.
val AppNavigator.controller: NavHostController get() = navController

fun NavController.i(route: String, options: (NavOptionsBuilder) -> Unit) = navigate(route, options)

/** Home as the server list leaves for it: back to "home", one copy on top. */
val NavOptionsLambda.Companion.INSTANCE: NavOptionsLambda get() = NavOptionsLambda.navOptionsPopUp
