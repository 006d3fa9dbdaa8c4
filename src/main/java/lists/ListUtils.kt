// Stand-in for the stdlib's List.last(), used by PeachHelper.heapPop.
package lists

object ListUtils {
    fun <T> last(list: List<T>): T = list.last()
}
