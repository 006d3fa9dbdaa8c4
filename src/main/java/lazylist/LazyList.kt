// Lazy list layout info types.
package lazylist

typealias ListLayoutInfo = androidx.compose.foundation.lazy.LazyListLayoutInfo
typealias ListItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo

/** LazyListLayoutInfo.visibleItemsInfo under the compiled code's name. */
val ListLayoutInfo.visibleItems: List<ListItemInfo> get() = visibleItemsInfo
