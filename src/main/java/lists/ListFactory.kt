// A one-element list (ImmutableList.of(x)) for ScreenAction.
package lists

object ListFactory {
    fun <T> single(item: T): List<T> = listOf(item)
}
