package D

import androidx.compose.foundation.lazy.grid.LazyGridState

/** Whether the grid shows the item at [index] (kind 1), read in a snapshotFlow. */
class ItemVisibleCheck(private val state: LazyGridState, private val index: Int, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = state.layoutInfo.visibleItemsInfo.any { it.index == index }
}
