package app.vector

/**
 * Name, sizes, root node and tint of a vector image, with a generated id
 * that takes no part in equals and hashCode.
 */
class DrawKey(
    val name: String,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val fill: PathFill,
    val color: Long,
    val blendMode: Int,
    val antiAlias: Boolean
) {

    /**
     * Unique per instance while the counter has not wrapped. It is excluded from equals and
     * hashCode, so equal keys may carry different ids.
     */
    val id: Int
    init {
        synchronized(counterLock) {
            id = instanceCounter++
        }
    }

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DrawKey) {
            return false
        }

        val otherKey = other as DrawKey

        if (name != otherKey.name) {
            return false
        }

        if (!I0.e_2.a(left, otherKey.left)) {
            return false
        }

        if (!I0.e_2.a(top, otherKey.top)) {
            return false
        }

        // right and bottom use plain float ==, unlike left and top. So NaN never matches, and 0f
        // matches -0f.
        if (right == otherKey.right && bottom == otherKey.bottom) {
            if (fill != otherKey.fill) {
                return false
            }

            if (!Z.r_2.c(color, otherKey.color)) {
                return false
            }

            if (!Z.n_2.o(blendMode, otherKey.blendMode)) {
                return false
            }

            return antiAlias == otherKey.antiAlias
        }

        return false
    }

    /**
     * Folds every field that equals compares, multiplying by 31 at each step. id is left out.
     */
    override fun hashCode(
    ): Int {
        var result = name.hashCode() * 31
        result = q.a_2.a(left, result, 31)
        result = q.a_2.a(top, result, 31)
        result = q.a_2.a(right, result, 31)
        result = q.a_2.a(bottom, result, 31)
        result = (fill.hashCode() + result) * 31
        result = q.a_2.b(result, 31, color)
        result = B.o_2.b(blendMode, result, 31)
        return antiAlias.hashCode() + result
    }

    companion object {
        /**
         * An Int, so it wraps to Int.MIN_VALUE after Int.MAX_VALUE instances.
         */
        var instanceCounter: Int = 0
        val counterLock = n2.f_2()
    }
}
