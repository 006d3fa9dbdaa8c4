package app.ui2

/** An entry of the server list's grid: a header or a country. */
abstract class ListItem
