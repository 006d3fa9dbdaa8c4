package app.ui

/** A navigation item: its view id and label. */
data class NavItem(val id: Int, val label: String)

object NavItemFactory {
    fun create(id: Int, label: String) = NavItem(id, label)
}
