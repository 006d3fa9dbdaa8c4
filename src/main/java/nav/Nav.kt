// The app navigator under PaymentScreen's name, and the options of its navigation to "home" (single top).
package nav

import app.nav.NavOptionsLambda

typealias NavigationActions = app.nav.AppNavigator

object HomeNavOptions {
    val instance = NavOptionsLambda.navOptionsLaunchSingle
}
