package app.lambdas

// kind 0: offset above zero; otherwise: offset below its maximum.
class ThresholdCheckLambda(
    val state: ScrollRange,
    val kind: Int
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return when (kind) {
            0 -> state.offset.g() > 0.0f
            else -> {
                val limit = state.maxOffset
                // The comparison is strict, so this returns false when the offset equals
                // maxOffset.
                state.offset.g() < limit.g()
            }
        }
    }
}
