package status

/** The login screen's state before any login has started. */
object InitialStatus
