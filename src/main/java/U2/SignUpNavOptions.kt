// Navigation options the sign-up screen passes on success: a single copy of the target on the stack.
package U2

import androidx.navigation.NavOptionsBuilder

object SignUpNavOptions {
    val singleTop: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
