// The states of the background re-login (LoginJob) that LoginViewModel.loadingState holds.
package loginstate

/** InitialStatus, then LoadingState while a login runs, then ErrorState or SuccessState. */
interface LoginStatus

object LoadingState : LoginStatus

/** A failed login (events.ErrorState, the name the compiled Java handler builds it under). */
typealias ErrorState = events.ErrorState

/** A successful login at [time] (ms) that brought [serverCount] servers. */
data class SuccessState(val time: Long, val serverCount: Int) : LoginStatus
