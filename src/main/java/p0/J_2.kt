package p0

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

// Stand-in for Compose UI's accessibility delegate as MultiTaskLambda opcode 21 reads it: E the virtual id
// of a node, r() the current nodes and r the focused id, s the focused node's info, i() its bounds, h the
// view, u and v the scrolled ranges by id, A the layout node to send a change for.
class J_2(@JvmField val h: View) {
    @JvmField var r: Int = Int.MIN_VALUE
    @JvmField var s: AccessibilityNodeInfo? = null
    @JvmField val u = HashMap<Int, D0_2.Axis>()
    @JvmField val v = HashMap<Int, D0_2.Axis>()
    @JvmField val nodes = HashMap<Int, E0_2>()
    @JvmField val changed = ArrayList<Any>()

    fun E(id: Int): Int = id

    fun r(): Map<Int, E0_2> = nodes

    @Suppress("UNUSED_PARAMETER")
    fun i(node: E0_2): Rect = Rect()

    fun A(layoutNode: Any) {
        changed.add(layoutNode)
    }
}
