package events

import loginstate.LoginStatus

/** A failed login at [time] (ms) with the message to show (LoginViewModel.loadingState). */
data class ErrorState(val time: Long, val message: String) : LoginStatus
