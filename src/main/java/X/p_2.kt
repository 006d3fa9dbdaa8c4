// Stand-in name for compose-ui's FocusRequester.
package X

typealias p_2 = androidx.compose.ui.focus.FocusRequester
