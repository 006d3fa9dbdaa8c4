package app.ui2

/** A header of the server list's grid, across the whole line. */
class SingleSpanItem(val title: String) : ListItem()
