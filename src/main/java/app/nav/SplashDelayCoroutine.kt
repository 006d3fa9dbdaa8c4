package app.nav

import kotlinx.coroutines.delay

class SplashDelayCoroutine(
    private val navigator: AppNavigator,
) {
    suspend fun run() {
        // delay is cancellable, so cancelling the caller within the 900 ms skips the navigation.
        delay(900L)
        navigator.navController.navigate("splash2", NavOptionsLambda.navOptionsLogin)
    }
}
