/*
 * Draws a screen chosen by caseIndex. Case 0 draws SplashLayout and starts SplashDelayCoroutine
 * with the navigator. Case 1 draws AlreTiaScreen, and any other index draws
 * AppScreens.SplashScreen.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.helpers.ComposeUtils
import app.vpn.net.AppScreens
import compose.ComposeEffects
import ui.SplashComposables

class RouteContent(
    private val navHolder: AppNavigator,
    private val caseIndex: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        screen: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        when (caseIndex){
            0->{
                SplashComposables.SplashLayout(0, composer)
                // Keyed on Unit, so recomposing the splash layout does not start the coroutine
                // again.
                ComposeEffects.LaunchedEffect(composer, SplashDelayCoroutine(navHolder, null), Unit)
            }
            1->{ ComposeUtils.AlreTiaScreen(navHolder, null, composer, 8) }
            else->{ AppScreens.SplashScreen(navHolder, null, composer, 8) }
        }

    }
}
