package app.ui2

/** A header of the server list's grid, across the whole line. */
class SingleSpanItem(val title: String) : ListItem()

/** The server list's focusable entries (a country row) under the name ServerSelectionCoroutine gives them. */
typealias ServerItem = CountryItem
