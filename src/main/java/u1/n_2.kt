// navigation-compose's DialogNavigator as MultiTaskLambda opcode 25 reaches it: e pops the dialog's entry.
package u1

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

typealias n_2 = DialogNavigator

fun n_2.e(entry: NavBackStackEntry, saveState: Boolean) = popBackStack(entry, saveState)
