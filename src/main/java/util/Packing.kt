// Stand-in for Compose ui-util's packFloats, used by PeachHelper.resizeBounds.
package util

object Packing {
    fun packFloats(val1: Float, val2: Float): Long = androidx.compose.ui.util.packFloats(val1, val2)
}
