// The routes that sit beside the side rail (SelectField enables back handling on them).
package nav

object Routes {
    val topLevel: List<String> = listOf("home", "server", "purchase", "settings")
}
