// Compose runtime's MutableFloatState under its obfuscated name.
package H

typealias g0_2 = androidx.compose.runtime.MutableFloatState
