package status

import loginstate.LoginStatus

/** The login screen's state before any login has started. */
object InitialStatus : LoginStatus
