// The premium route body's name (app/nav/NavGraphContent kind 4) for the plans screen, with the activity's
// payment view model as the purchase route (ServerItemContent kind 0) gives it.
package app.pages

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.nav.AppNavigator
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import compose.composeValue
import reflect.types.ComposeUtils

fun PaymentRoute(navigator: AppNavigator, loginViewModel: LoginViewModel, composer: Composer, changed: Int) {
    val activity = composeValue(composer) { LocalContext.current as MainActivity }
    ComposeUtils.PaymentScreenRoute(activity.paymentViewModel(), loginViewModel, navigator, composer, changed)
}
