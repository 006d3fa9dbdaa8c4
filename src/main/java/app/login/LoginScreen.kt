// The login route body's name (app/nav/NavGraphContent kind 0) for login.LoginComposables.LoginScreen.
package app.login

import androidx.compose.runtime.Composer
import app.nav.AppNavigator
import com.valtavo.peach.viewmodels.LoginViewModel
import login.LoginComposables

fun LoginScreen(navigator: AppNavigator, viewModel: LoginViewModel, composer: Composer, changed: Int) =
    LoginComposables.LoginScreen(navigator, viewModel, composer, changed)
