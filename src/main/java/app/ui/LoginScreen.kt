// The login form (login.LoginComposables.LoginScreen) under the name the restart lambda app.peach.ui.ScreenContentLambda calls.
package app.ui

import androidx.compose.runtime.Composer
import app.nav.AppNavigator
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import login.LoginComposables

/** The form needs only the navigator and the login view model. */
@Suppress("UNUSED_PARAMETER")
fun loginScreen(
    navigator: AppNavigator, mainViewModel: MainViewModel, loginViewModel: LoginViewModel, flag: Boolean, composer: Composer?, changed: Int,
) = LoginComposables.LoginScreen(navigator, loginViewModel, composer!!, changed)
