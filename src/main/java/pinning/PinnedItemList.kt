/*
 * Names foundation's experimental LazyLayoutPinnedItemList PinnedItemList; the file-wide opt-in
 * allows the experimental reference.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package pinning

typealias PinnedItemList = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
