// The reset form's name for the empty Modifier its modifiers start from.
package ui

object ModifierRoot {
    val base: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
