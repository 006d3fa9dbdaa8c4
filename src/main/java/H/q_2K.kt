package H

/** q_2.K: the runtime's updateChangedFlags (not public), as a restarter passes its stored $changed on. */
fun q_2.K(flags: Int): Int {
    val lowBits = flags and CHANGED_LOW_BITS
    val highBits = flags and (CHANGED_LOW_BITS shl 1)
    return (flags and (CHANGED_LOW_BITS or (CHANGED_LOW_BITS shl 1)).inv()) or
        (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
