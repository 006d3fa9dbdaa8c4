package app.nav

import androidx.navigation.NavHostController
import app.lambdas.SingleArgLambda

class AppNavigator(val navController: NavHostController) {
    /**
     * Uses the same options object, SingleArgLambda(9, this), as the route to "home".
     */
    fun  navigateToLogin() {
        navController.navigate("login", SingleArgLambda(9, this))
    }

    /** The sign-up form. */
    fun navigateToRegister() {
        navController.navigate("sign_up", NavOptionsLambda.navOptionsSignup)
    }

    /** The reset-password form. */
    fun navigateToForgotPassword() {
        navController.navigate("forgot_password", NavOptionsLambda.navOptionsDefault)
    }
}
