package p0

// Stand-in for a semantics node with its adjusted bounds: a the node, whose c is its layout node.
class E0_2(@JvmField val a: Node?) {
    class Node(@JvmField val c: Any?)
}
