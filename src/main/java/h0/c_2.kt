package h0

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavDestination
import androidx.compose.ui.platform.LocalContext
import com.valtavo.peach.MainActivity
import compose.composeValue

// Stand-in for an R8-merged class, as far as app/helpers/ComposeUtils uses it: H is hilt-navigation's
// createHiltViewModelFactory (without Hilt processing: the app graph's factory from MainActivity, else the owner's default), I NavDestination.createRoute.
object c_2 {
    @JvmStatic
    fun H(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        (composeValue(composer) { LocalContext.current } as? MainActivity)?.graphViewModelFactory()
            ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

    @JvmStatic
    fun I(route: String?): String = NavDestination.createRoute(route)
}
