package u0

// Stand-in for Compose UI's SemanticsNode as ComparatorAdapter's modes 1 and 2 order nodes: c its layout node, g its id.
class m_2(@JvmField val c: androidx.compose.ui.node.a_2, @JvmField val g: Int)
