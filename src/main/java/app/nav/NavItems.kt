package app.nav

import app.ui.NavItem

/** The app's navigation items, in display order. */
class NavItems(val items: List<NavItem>)

/** The labels of the navigation items. */
object NavLabels {
    const val label1 = "Home"
    const val label2 = "Locations"
    const val label3 = "Premium"
    const val label4 = "Settings"
    const val label5 = "Speed Test"
}
