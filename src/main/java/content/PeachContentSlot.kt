package content

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.nav.AppNavigator
import androidx.compose.runtime.Composer
import app.nav.SplashDelayCoroutine
import app.vpn.net.AppScreens
import compose.ComposeEffects
import ui.SplashComposables
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import com.valtavo.peach.viewmodels.PaymentViewModel

/** The app's navigation graph: each route bound to its compiled-form route body. */
class PeachContentSlot(
    private val navigator: AppNavigator,
    private val loginViewModel: LoginViewModel,
    private val context: Context,
    private val mainViewModel: MainViewModel,
    private val subRoute: String,
    private val paymentViewModel: PaymentViewModel,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        graph.route("splash1", Splash(navigator))
        graph.route("splash2", SplashScreenRoute(navigator))
    }

    // The splash routes' bodies, as RouteContent kinds 0 and 2 draw them; RouteContent joins the
    // graph once its split-tunnel kind (app/helpers/ComposeUtils.AlreTiaScreen) builds.
    private class Splash(private val navigator: AppNavigator) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
        override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
            SplashComposables.SplashLayout(0, composer)
            ComposeEffects.LaunchedEffect(composer, SplashDelayCoroutine(navigator, null), Unit)
        }
    }

    private class SplashScreenRoute(private val navigator: AppNavigator) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
        override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
            AppScreens.SplashScreen(navigator, null, composer, 8)
    }

    @Suppress("UNCHECKED_CAST")
    private fun NavGraphBuilder.route(route: String, body: Any) =
        composable(route, content = body as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
}
