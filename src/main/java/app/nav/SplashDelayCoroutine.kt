package app.nav

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class SplashDelayCoroutine(
    private val navigator: AppNavigator,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-coroutine form its caller uses: the captured navigator and a completion. */
    constructor(navigator: AppNavigator, completion: Continuation<*>?) : this(navigator)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // delay is cancellable, so cancelling the caller within the 900 ms skips the navigation.
        delay(900L)
        navigator.navController.navigate("splash2", NavOptionsLambda.navOptionsLogin)
    }
}
