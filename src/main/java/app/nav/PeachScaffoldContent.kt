/*
 * Fills a box-scoped content slot. Unless recomposition can be skipped, it builds a
 * PeachContentSlot from the navigator, view models, context and sub-route. It then hands that slot
 * to AppScreens.AppContent together with the nav controller and the main route.
 */
package app.nav

import androidx.compose.runtime.Composer
import content.PeachContentSlot
import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.navigation.NavHostController
import app.vpn.net.AppScreens
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import com.valtavo.peach.viewmodels.PaymentViewModel

class PeachScaffoldContent(
    private val navController: NavHostController,
    private val route: String,
    private val changed: Int,
    private val navigator: AppNavigator,
    private val loginViewModel: LoginViewModel,
    private val context: Context,
    private val mainViewModel: MainViewModel,
    private val subRoute: String,
    private val paymentViewModel: PaymentViewModel,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(boxScope: BoxScope, composer: Composer, flags: Int) {
        // Skips only when the masked flags equal 16 and the composer reports skipping. For
        // example, flags 0x12 mask to 0x10 and may skip, while 0x11 masks to 0x11 and recomposes.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {

            // subRoute goes to the slot, while route goes to AppContent below.
            val contentSlot = PeachContentSlot(
                navigator,
                loginViewModel,
                context,
                mainViewModel,
                subRoute,
                paymentViewModel,
                1
            )


            AppScreens.AppContent(
                navController, route, null, null,
                null, null,
                null, null, null, contentSlot,
                composer, ((changed shr 6) and 0x70) or 8
            )
        }
    }
}
