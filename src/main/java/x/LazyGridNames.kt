package x

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda

// Lazy-grid names of the compiled code: m_2 the item scope, x_2 the span scope, b_2 a span, D_2 the grid state.
typealias m_2 = LazyGridItemScope
typealias x_2 = LazyGridItemSpanScope
typealias b_2 = GridItemSpan
typealias D_2 = LazyGridState

/** A span of [span] cells (GridItemSpan's constructor is internal). */
fun b_2(span: Int): GridItemSpan = GridItemSpan(span)

/** The grid scope a LazyVerticalGrid's content runs in (h_2; LazyGridScope is sealed, so it is held); a its item(key, span, content) as compiled code calls it, the mask naming defaulted arguments (1 key, 2 span). */
open class h_2(@JvmField val scope: LazyGridScope) {
    companion object {
        @JvmStatic
        fun a(scope: h_2, key: Any?, span: (x_2.() -> b_2)?, content: ComposableLambda, mask: Int) {
            scope.scope.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else span, null) {
                content(this, currentComposer, 0)
            }
        }
    }
}

/** The state's nearest item range as MultiTaskLambda opcode 26 reads it (a the scroll position, e that range). */
val D_2.a: ScrollPosition get() = ScrollPosition(this)

class ScrollPosition(state: D_2) {
    @JvmField val e: State<IntRange> = derivedStateOf {
        val visible = state.layoutInfo.visibleItemsInfo
        if (visible.isEmpty()) IntRange.EMPTY else visible.first().index..visible.last().index
    }
}

// Stand-in for the grid's item provider: the state, the content and the key-index map over the nearest range.
class k_2(@JvmField val state: D_2, @JvmField val content: h_2, @JvmField val keyIndexMap: Any?)
