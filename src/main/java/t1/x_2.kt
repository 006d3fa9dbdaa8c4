package t1

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

typealias x_2 = NavGraphBuilder

val x_2.g: NavigatorProvider get() = provider

// The builder's destination list, as far as it is added to.
val x_2.i: MutableList<NavDestination>
    get() = object : ArrayList<NavDestination>() {
        override fun add(element: NavDestination): Boolean { addDestination(element); return true }
    }
