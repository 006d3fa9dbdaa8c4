// The split-tunnel route bodies' names (app/nav/NavGraphContent kinds 2 and 3) for the split-tunnel screen, as
// RouteContent kind 1 shows it: ComposeUtils.AlreTiaScreen, which finds its own view model.
package app.pages

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils
import app.nav.AppNavigator
import com.valtavo.peach.viewmodels.LoginViewModel

fun AlreTiaRoute(navigator: AppNavigator, loginViewModel: LoginViewModel, composer: Composer, changed: Int) =
    ComposeUtils.AlreTiaScreen(navigator, null, composer, changed)

fun AlreTiaScreenRoute(navigator: AppNavigator, loginViewModel: LoginViewModel, composer: Composer, changed: Int) =
    ComposeUtils.AlreTiaScreen(navigator, null, composer, changed)
