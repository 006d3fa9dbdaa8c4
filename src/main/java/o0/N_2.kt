package o0

// Stand-in for Compose UI's placeable delegate as MultiTaskLambda opcode 19 places it: a its layout node,
// a() the placeable (o its lookahead, l that one's placement scope).
class N_2(@JvmField val a: Any?, private val placeable: Placed) {
    fun a(): Placed = placeable

    class Placed {
        @JvmField var o: Lookahead? = null
        @JvmField var x: Int = 0
        @JvmField var y: Int = 0
        @JvmField var layer: ((Z.p_2) -> Unit)? = null
    }

    class Lookahead(@JvmField val l: Scope)

    /** e places without a layer, k with the layer block. */
    open class Scope {
        fun e(placeable: Placed, x: Int, y: Int) {
            placeable.x = x
            placeable.y = y
            placeable.layer = null
        }

        fun k(placeable: Placed, x: Int, y: Int, layer: (Z.p_2) -> Unit) {
            e(placeable, x, y)
            placeable.layer = layer
        }
    }
}
