package runtime

import H.K

/** The runtime's updateChangedFlags as restart lambdas pass their stored flags on. */
object ChangedFlags {
    fun update(flags: Int): Int = H.q_2.K(flags)
}
