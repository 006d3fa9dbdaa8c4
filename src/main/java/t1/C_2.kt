package t1

import androidx.navigation.NavOptions

typealias C_2 = NavOptions

// NavOptions' field constructor is internal; its Builder sets the same fields.
fun C_2(singleTop: Boolean, restoreState: Boolean, popUpToId: Int, inclusive: Boolean, saveState: Boolean, enterAnim: Int, exitAnim: Int): NavOptions =
    NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
        .setPopUpTo(popUpToId, inclusive, saveState).setEnterAnim(enterAnim).setExitAnim(exitAnim).build()

// popUpToRoute has a private setter; the route is stored beside the id already derived from it.
var C_2.h: String?
    get() = popUpToRoute
    set(route) { NavOptions::class.java.getDeclaredField("popUpToRoute").apply { isAccessible = true }.set(this, route) }
