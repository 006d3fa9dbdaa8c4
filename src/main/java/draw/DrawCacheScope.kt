// Compose UI's CacheDrawScope, the scope drawWithCache hands its block.
package draw

typealias DrawCacheScope = androidx.compose.ui.draw.CacheDrawScope
