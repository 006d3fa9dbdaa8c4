package X

/** z0: the focus target's state. */
fun w_2.z0(): u = focusState
