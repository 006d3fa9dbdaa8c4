// Navigation options the sign-up screen passes on success: a single copy of the target on the stack.
package U2

import androidx.navigation.NavOptionsBuilder

object o_2 {
    val n: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
