// Resolved text direction.
package direction

typealias TextDirection = androidx.compose.ui.text.style.ResolvedTextDirection
