package t1

typealias NavOptions = androidx.navigation.NavOptions

// NavOptions' field constructor is internal; its Builder sets the same fields.
fun NavOptions(singleTop: Boolean, restoreState: Boolean, popUpToId: Int, inclusive: Boolean, saveState: Boolean, enterAnim: Int, exitAnim: Int): NavOptions =
    androidx.navigation.NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
        .setPopUpTo(popUpToId, inclusive, saveState).setEnterAnim(enterAnim).setExitAnim(exitAnim).build()

// popUpToRoute has a private setter; the route is stored beside the id already derived from it.
var NavOptions.routeToPopUpTo: String?
    get() = popUpToRoute
    set(route) { androidx.navigation.NavOptions::class.java.getDeclaredField("popUpToRoute").apply { isAccessible = true }.set(this, route) }
