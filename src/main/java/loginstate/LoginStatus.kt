// The states of the background re-login (LoginJob) that LoginViewModel.loadingState holds.
package loginstate

/** InitialStatus, then LoadingState while a login runs, then ErrorState or SuccessState. */
interface LoginStatus

object LoadingState : LoginStatus

/** A failed login at [time] (ms) with the message to show. */
data class ErrorState(val time: Long, val message: String) : LoginStatus

/** A successful login at [time] (ms) that brought [serverCount] servers. */
data class SuccessState(val time: Long, val serverCount: Int) : LoginStatus
