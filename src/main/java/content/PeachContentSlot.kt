/*
 * Builds the app's navigation graph. invoke registers each route string with a body object, and
 * route() casts each body to the composable destination type. Every body captures the same
 * navigator, view models and context. split_tunnel wraps its body to provide the main view model
 * through a composition local, and forgot_password and settings use plain composable lambdas.
 */
package content

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.nav.AppNavigator
import app.nav.RouteContent
import app.nav.NavGraphContent
import app.nav.LoginScreenRoute
import app.nav.LoginHostRoute
import app.nav.MainLaunchCoroutine
import app.routes.ServerListRoute
import app.pages.ForgotPasswordRoute
import androidx.compose.runtime.LaunchedEffect
import app.nav.ServerItemContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import compose.composeIn
import androidx.navigation.NavBackStackEntry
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
        graph.route("splash1", RouteContent(navigator, 0))
        // splash2 and login use the same route class, with the same three arguments in a different
        // order.
        graph.route("splash2", LoginScreenRoute(loginViewModel, context, navigator))
        graph.route("login", LoginScreenRoute(navigator, loginViewModel, context))
        graph.route("split_tunnel", SplitTunnelRoute(RouteContent(navigator, 1), mainViewModel))
        graph.route("home", LoginHostRoute(navigator, mainViewModel, loginViewModel, "home"))
        graph.route("server", ServerItemContent(navigator, mainViewModel, loginViewModel))
        // The context must be the MainActivity here, or this cast throws while the graph is being
        // built.
        graph.route("speed_test", diagnostics.SpeedTestRoute(navigator, context as com.valtavo.peach.MainActivity, mainViewModel))
        graph.route("sign_up", NavGraphContent(1, navigator, loginViewModel))
        // This destination's body is a lambda and needs no cast.
        graph.composable("forgot_password") { ForgotPasswordRoute(navigator, loginViewModel) }
        // Where a sign-up leads: the code gives it no body of its own, so the login form.
        graph.route("signupsuccess", LoginScreenRoute(navigator, loginViewModel, context))
        // purchase reuses ServerItemContent with the payment view model and 0.
        graph.route("purchase", ServerItemContent(paymentViewModel, loginViewModel, navigator, 0))
        graph.composable("settings") { app.settings.SettingsRoute(navigator, loginViewModel, mainViewModel) }
    }

    // The split-tunnel route's body with the main view model provided, which AlreTiaScreen reads (l3.b_2.a).
    private class SplitTunnelRoute(private val body: RouteContent, private val mainViewModel: MainViewModel) :
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
        /**
         * The wrapper runs in the caller's composition and passes the current Composer and the
         * change bits on to the wrapped body.
         */
        override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = composeIn(composer) {
            // Only the body's composition sees the provided value.
            CompositionLocalProvider(l3.b_2.a provides mainViewModel) { body(scope, entry, currentComposer, changed) }
        }
    }

    /**
     * The cast is unchecked, so each body must already have the composable destination shape that
     * composable() expects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun NavGraphBuilder.route(route: String, body: Any) =
        composable(route, content = body as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
}
