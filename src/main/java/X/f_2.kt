package X

typealias f_2 = androidx.compose.ui.focus.FocusManager
