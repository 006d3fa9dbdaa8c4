// The server-list update status that app/ui2/UpdateStatusEffect reads: the re-login states of loginstate under their other names.
package app.status

typealias UpdateStatus = loginstate.LoginStatus
typealias SuccessState = loginstate.SuccessState
typealias ErrorState = loginstate.ErrorState
