package app.login

import androidx.compose.runtime.Composer
import app.nav.AppNavigator
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import login.LoginComposables

/** The login screen host in compiled form (app/ui2/ScreenContent mode 1): the login route's form. */
@Suppress("UNUSED_PARAMETER")
fun LoginScreenHost(changed: Int, composer: Composer, navigator: AppNavigator, loginViewModel: LoginViewModel, mainViewModel: MainViewModel) =
    LoginComposables.LoginScreen(navigator, loginViewModel, composer, 72)
