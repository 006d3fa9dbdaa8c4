// The focus target that the login form's jobs request focus on.
package focus

typealias FocusHandler = androidx.compose.ui.focus.FocusRequester
