package focus

import androidx.compose.ui.node.LayoutNode
import app.helpers.ComposeUtils
import nodes.NodeUtils

/**
 * Orders focus targets by the place order of their layout nodes below the closest
 * common ancestor. Targets that are not focus candidates are placed after the others.
 */
internal object FocusOrderComparator : Comparator<FocusTargetModifierNode?> {
    override fun compare(node1: FocusTargetModifierNode?, node2: FocusTargetModifierNode?): Int {
        // The parameters are nullable only to match the declared type; a null target throws
        // IllegalArgumentException.
        requireNotNull(node1) { "compare requires non-null focus targets" }
        requireNotNull(node2) { "compare requires non-null focus targets" }

        return when {
            ComposeUtils.isFocusCandidate(node1) && ComposeUtils.isFocusCandidate(node2) -> {
                val layoutNode1 = NodeUtils.requireLayoutNode(node1)
                val layoutNode2 = NodeUtils.requireLayoutNode(node2)
                // Targets on the same layout node keep their natural order.
                if (layoutNode1 == layoutNode2) return 0

                // Paths from the root down to each layout node.
                val path1 = ArrayList<LayoutNode>()
                var ancestor1: LayoutNode? = layoutNode1
                while (ancestor1 != null) {
                    // Inserting at the front makes index 0 the topmost node reached and the last
                    // index the node itself.
                    path1.add(0, ancestor1)
                    // The walk ends when q() returns null.
                    ancestor1 = ancestor1.q()
                }
                val path2 = ArrayList<LayoutNode>()
                var ancestor2: LayoutNode? = layoutNode2
                while (ancestor2 != null) {
                    path2.add(0, ancestor2)
                    ancestor2 = ancestor2.q()
                }

                // Compare the children of the closest common ancestor.
                for (depth in 0..minOf(path1.size - 1, path2.size - 1)) {
                    if (path1[depth] != path2[depth]) {
                        // Up to depth - 1 the paths are identical, so this is the first level
                        // where the two nodes' lines split.
                        return path1[depth].r().compareTo(path2[depth].r())
                    }
                }
                throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
            }
            // if only one of the nodes is a focus candidate, it is placed before the other node.
            ComposeUtils.isFocusCandidate(node1) -> -1
            // Only node2 is a candidate, so node1 sorts after it.
            ComposeUtils.isFocusCandidate(node2) -> 1
            else -> 0
        }
    }
}
