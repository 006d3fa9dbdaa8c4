// Compose UI's PointerInputModifierNode, the node isPointerInBounds tests.
package pointer

typealias PointerNode = androidx.compose.ui.node.PointerInputModifierNode
