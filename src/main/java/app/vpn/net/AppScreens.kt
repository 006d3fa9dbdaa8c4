package app.vpn.net

import compose.composeIn

import android.content.Context
import app.vpn.profile.ServerProfile
import java.io.File
import java.util.UUID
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

    /** The OpenConnect profiles by uuid, loaded from their preferences files by [ensureProfiles]. */
    val profiles: MutableMap<String, ServerProfile> = LinkedHashMap()
    private var profilesLoaded = false

    /** Loads the stored profiles ("profile-<uuid>" preferences files) once. */
    @JvmStatic
    fun ensureProfiles(context: Context) {
        if (profilesLoaded) return
        profilesLoaded = true
        val files = File(context.applicationInfo.dataDir, "shared_prefs").list() ?: return
        for (file in files) {
            if (!file.startsWith("profile-") || !file.endsWith(".xml")) continue
            val prefs = context.getSharedPreferences(file.removeSuffix(".xml"), Context.MODE_PRIVATE)
            val uuid = prefs.getString("profile_uuid", null) ?: continue
            profiles[uuid] = ServerProfile().also {
                it.prefs = prefs
                it.uuid = UUID.fromString(uuid)
                it.name = prefs.getString("profile_name", null)
            }
        }
    }

    /** The name of the [index]th profile made: "Peach", then "Peach 2", … */
    fun profileName(index: Int): String = if (index == 0) "Peach" else "Peach ${index + 1}"

    fun findProfile(name: String): ServerProfile? = profiles.values.firstOrNull { it.name == name }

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
