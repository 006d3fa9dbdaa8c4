/*
 * Body for navigation-graph destinations. Kinds 0 to 4 each draw one route screen with the
 * navigator and the login view model, and any other kind draws the content of a back-stack entry.
 * In that last case navState holds a SaveableStateHolder and viewModel holds a State with the
 * back-stack list, so both fields mean different things depending on kind.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import app.lambdas.EntryContent
import app.login.LoginScreen
import app.pages.PaymentRoute
import app.pages.SignUpScreenRoute
import app.pages.AlreTiaRoute
import app.pages.AlreTiaScreenRoute
import app.nav.LocalOwnersProvider
import com.valtavo.peach.viewmodels.LoginViewModel

class NavGraphContent(
    private val kind: Int,
    private val navState: Any,
    private val viewModel: Any,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> LoginScreen(navState as AppNavigator, viewModel as LoginViewModel, composer, 72)
            1 -> SignUpScreenRoute(navState as AppNavigator, viewModel as LoginViewModel, composer, 72)
            2 -> AlreTiaRoute(navState as AppNavigator, viewModel as LoginViewModel, composer, 72)
            3 -> AlreTiaScreenRoute(navState as AppNavigator, viewModel as LoginViewModel, composer, 72)
            4 -> PaymentRoute(navState as AppNavigator, viewModel as LoginViewModel, composer, 72)
            else -> {
                val list = (viewModel as State<List<NavBackStackEntry>>).value
                // Picks the last list element equal to the entry being shown; if the entry is no
                // longer in the back stack, nothing is composed for it.
                val top = list.lastOrNull { entry == it }
                if (top != null) {
                    // The entry's content is wrapped in a composable lambda and passed with the
                    // state holder to LocalOwnersProvider.
                    val content = composableLambda(composer, -1425390790, true, EntryContent(10, top, scope))
                    LocalOwnersProvider(top, navState as SaveableStateHolder, content, composer, 456)
                }
            }
        }
    }
}
