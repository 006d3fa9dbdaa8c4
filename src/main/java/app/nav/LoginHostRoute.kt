/*
 * Draws the host screen of a navigation destination from the navigator, the main and login view
 * models and the route string this object was built with. Each invocation first composes
 * PeriodicLoginEffect for the login view model, then AppScreens.AppHost.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import compose.composeIn
import app.vpn.net.AppScreens
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel

class LoginHostRoute(
    private val navigator: AppNavigator,
    private val mainViewModel: MainViewModel,
    private val loginViewModel: LoginViewModel,
    private val route: String,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        screen: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Exact string match, so any other route, including one differing only in case, gives
        // false.
        val isHome = route == "home"
        // While the home route shows, each ON_START of it logs in again with the stored credentials.
        composeIn(composer) { PeriodicLoginEffect(loginViewModel) }
        // Passes the fixed flag value 584 instead of the incoming changed argument.
        AppScreens.AppHost(
            navigator, mainViewModel,
            loginViewModel, isHome,
            composer, 584
        )
    }
}
