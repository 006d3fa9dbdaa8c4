// A field's focus state (StateSetterLambda kinds 1 and 9) under its obfuscated name.
package X

typealias s_2 = androidx.compose.ui.focus.FocusState
