/*
 * Runs foundation's LazyLayoutPinnableItem inside the given composer, so a lazy item's content can
 * be pinned through pinnedItemList while it is kept alive outside the visible range. The content
 * lambda is called inside the pinnable scope as its content.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package items

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import compose.composeIn
import lambdas.ComposableLambda
import pinning.PinnedItemList

/** foundation's LazyLayoutPinnableItem in compiled form (callbacks/ContentAction kind 2). */
object PinnableItem {
    /**
     * changed is ignored, and the content is always called with 0, so no change flags reach it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun pinnableItem(key: Any?, index: Int, pinnedItemList: PinnedItemList, content: ComposableLambda, composer: Composer, changed: Int) =
        composeIn(composer) { LazyLayoutPinnableItem(key, index, pinnedItemList) { content(currentComposer, 0) } }
}
