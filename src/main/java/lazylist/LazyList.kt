// Lazy list layout info types.
package lazylist

typealias ListLayoutInfo = androidx.compose.foundation.lazy.LazyListLayoutInfo
typealias ListItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo
