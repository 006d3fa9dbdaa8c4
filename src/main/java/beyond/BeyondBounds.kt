// Stand-in for foundation's lazy-list beyond-bounds modifier local: the intervals kept composed while focus searches past the visible items.
package beyond

import androidx.compose.runtime.IntState
import androidx.compose.runtime.State

/**
 * The range is inclusive: hasMoreContent treats end as the last kept index.
 */
class Interval(val start: Int, val end: Int)

/**
 * itemCount is called on each check, so it follows the list's current size.
 */
class BeyondBoundsLocal(val state: BeyondBoundsState, val info: BeyondBoundsInfo, private val itemCount: () -> Int) {
    class ScrollPosition(val indexState: IntState)
    class ListState(val layoutInfoState: State<Any?>, val scrollPosition: ScrollPosition, val remeasureNode: Remeasure?)
    class BeyondBoundsState(val listState: ListState)
    class BeyondBoundsInfo { val intervals = mutableListOf<Interval>() }
    fun interface Remeasure { fun j() }

    /** Directions 2 (After), 4 (Right) and 6 (Below) go forward. */
    fun isForward(direction: Int): Boolean = direction == 2 || direction == 4 || direction == 6

    /**
     * Forward, end is checked against the last index; otherwise start is checked against 0. With
     * 10 items, Interval(3, 9) gives false forward and true backward.
     */
    fun hasMoreContent(interval: Interval, direction: Int): Boolean =
        if (isForward(direction)) interval.end < itemCount() - 1 else interval.start > 0

    companion object {
        /**
         * A shared scope with no local and no interval, so its hasMoreContent is always false.
         */
        val emptyScope = BeyondBoundsScopeImpl(null, null, 0)
    }
}

class BeyondBoundsScopeImpl(val local: BeyondBoundsLocal?, val interval: kotlin.jvm.internal.Ref.ObjectRef<Interval>?, val direction: Int) {
    /**
     * This reads the Ref's element on each access, so replacing the interval in the Ref changes
     * the answer.
     */
    val hasMoreContent: Boolean get() = local != null && interval != null && local.hasMoreContent(interval.element, direction)
}
