// Semantics configuration types.
package semantics

typealias SemanticsConfiguration = androidx.compose.ui.semantics.SemanticsConfiguration
/**
 * The star projection leaves the key's value type open.
 */
typealias SemanticsPropertyKey = androidx.compose.ui.semantics.SemanticsPropertyKey<*>
