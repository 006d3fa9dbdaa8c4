/*
 * Configures navigation options for the routes. Each instance applies one fixed configuration,
 * chosen by caseIndex, to the builder it receives. The companion object holds one shared instance
 * for each index from 0 to 13. Some cases cast their argument to NavOptionsBuilder and others to
 * PopUpToBuilder, so passing the other builder type throws ClassCastException.
 */
package app.nav

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavOptionsLambda(private val caseIndex: Int) :
    Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
      when (caseIndex){
          0->{
              val navOptions = p1 as NavOptionsBuilder
              navOptions.apply {
                      launchSingleTop = true
                  }
          }
          1->{
              val navOptions = p1 as NavOptionsBuilder
              navOptions.apply { launchSingleTop = true }

          }
          // Cases 2 and 11 keep the popUpTo target on the stack; cases 5 and 13 remove it.
          2->{
              val navOptions = p1 as PopUpToBuilder
              navOptions.apply { inclusive = false }
          }
          3->{
              val navOptions = p1 as NavOptionsBuilder
              navOptions.apply {
                  // Pops back to "home" using navOptionsHome (case 2, not inclusive), so home
                  // stays and the new destination opens above it as a single top.
                  popUpTo("home", navOptionsHome)
                  launchSingleTop = true
              }
          }
          4->{
              val navOptions = p1 as NavOptionsBuilder
               navOptions.apply { launchSingleTop = true }
          }
          5->{
              val navOptions = p1 as PopUpToBuilder
              navOptions.apply { inclusive = true }
          }
          6->{
              val navOptions = p1 as NavOptionsBuilder
              navOptions.apply {
                  // Uses navOptionsSplash (case 5, inclusive), so "splash1" is removed along with
                  // everything above it.
                  popUpTo("splash1", navOptionsSplash)
                  launchSingleTop = true
              }
          }
          7->{
              val navOptions = p1 as NavOptionsBuilder
              navOptions.apply { launchSingleTop = true }
          }
          8->{
              val navOptions = p1 as NavOptionsBuilder
              navOptions.apply { launchSingleTop = true }
          }
          9->{
              val navOptions = p1 as NavOptionsBuilder
              navOptions.apply { launchSingleTop = true }
          }
          10->{
              val navOptions = p1 as NavOptionsBuilder
              navOptions.apply { launchSingleTop = true }
          }
          11->{
              val navOptions = p1 as PopUpToBuilder
              navOptions.apply { inclusive = false }
          }
          12->{
              val navOptions = p1 as NavOptionsBuilder
              navOptions.apply {
                  popUpTo("home", navOptionsHomeRoute)
                  launchSingleTop = true
              }
          }
          else->{
              // Covers index 13 and any index outside 0..12, so navOptionsPopUpTo makes the
              // popUpTo inclusive.
              val navOptions = p1 as PopUpToBuilder
              navOptions.apply { inclusive = true }
          }
      }

  }
    companion object {
       val  navOptionsDefault=  NavOptionsLambda(0)

        val navOptionsLaunchSingle=NavOptionsLambda(1)

        /**
         * navOptionsHome, navOptionsSplash, navOptionsHomeRoute and navOptionsPopUpTo each expect
         * a PopUpToBuilder, not a NavOptionsBuilder.
         */
        val navOptionsHome=NavOptionsLambda(2)

        val navOptionsPopUp=NavOptionsLambda(3)

        val navOptionsBack=NavOptionsLambda(4)

        val navOptionsSplash=NavOptionsLambda(5)

        val navOptionsLogin=NavOptionsLambda(6)

        val navOptionsMain=NavOptionsLambda(7)

        val navOptionsPayment=NavOptionsLambda(8)

        val navOptionsStart=NavOptionsLambda(9)

        val navOptionsSignup=NavOptionsLambda(10)

        val navOptionsHomeRoute=NavOptionsLambda(11)

        val navOptionsPopUpToHome=NavOptionsLambda(12)

        val navOptionsPopUpTo=NavOptionsLambda(13)





    }
}
