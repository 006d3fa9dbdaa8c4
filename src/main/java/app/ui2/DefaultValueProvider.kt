/*
 * Calls q_2.C with Y_2.i, passing an empty string for kind 1 and null for every other kind; the
 * companion keeps one shared instance each for kinds 0, 1 and 2.
 */
package app.ui2

import H.Y_2
import H.q_2

class DefaultValueProvider(private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> q_2.C(null, Y_2.i)
            1 -> q_2.C("", Y_2.i)
            else -> q_2.C(null, Y_2.i)
        }
    }

    companion object {
        @JvmField
        val NULL_PROVIDER = DefaultValueProvider(0)

        @JvmField
        val EMPTY_STRING_PROVIDER = DefaultValueProvider(1)

        @JvmField
        val DEFAULT_PROVIDER = DefaultValueProvider(2)
    }
}
