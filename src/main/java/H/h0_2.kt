// Stand-in name for Compose runtime's MutableIntState; i(n) sets its value.
package H

typealias h0_2 = androidx.compose.runtime.MutableIntState

fun h0_2.i(value: Int) {
    intValue = value
}
