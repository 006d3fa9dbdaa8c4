// The sign-up route body's name (app/nav/NavGraphContent kind 1) for app.helpers.ComposeUtils.SignUpScreen.
package app.pages

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils
import app.nav.AppNavigator
import com.valtavo.peach.viewmodels.LoginViewModel

fun SignUpScreenRoute(navigator: AppNavigator, model: LoginViewModel, composer: Composer, changed: Int) =
    ComposeUtils.SignUpScreen(navigator, model, composer, changed)
