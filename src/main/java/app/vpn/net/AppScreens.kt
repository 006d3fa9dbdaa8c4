package app.vpn.net

import compose.composeIn

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.nav.AppNavigator
import androidx.compose.foundation.layout.PaddingValues
import app.ui.PaddedContent
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel

/**
 * The app's screens for the compiled-form route bodies, and the application context the
 * OpenConnect profiles are kept under.
 */
object AppScreens {
    lateinit var appContext: Context

    /** Called once by MainApp, after the native libraries are loaded. */
    @JvmStatic
    fun initialize(context: Context) {
        appContext = context
    }

    /** The navigation host: the routes that [builder] registers, starting at [startDestination]. */
    fun AppContent(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        route: String?,
        enterTransition: Any?,
        exitTransition: Any?,
        popEnterTransition: Any?,
        popExitTransition: Any?,
        builder: (NavGraphBuilder) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            NavHost(navController, startDestination, modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, route, builder = builder)
        }
    }

    /** The home route: the side rail beside the connection card and the server card ([isHome]: route == "home"). */
    fun AppHost(
        navigator: AppNavigator, mainViewModel: MainViewModel, loginViewModel: LoginViewModel, isHome: Boolean,
        composer: Composer, changed: Int,
    ) {
        composeIn(composer) { HomeScreen(navigator, mainViewModel, loginViewModel, isHome) }
    }

    /** The splash screen shown while the app decides where to go: the theme's logo. */
    fun SplashScreen(navigator: AppNavigator, viewModel: Any?, composer: Composer, changed: Int) {
        composeIn(composer) { PaddedContent.ICON(PaddingValues()) }
    }
}
