// The compiled code's names for Modifier, its companion, Modifier.Node and the common alignments.
package ui

import androidx.compose.ui.Alignment

typealias Modifier = androidx.compose.ui.Modifier
typealias ModifierNode = androidx.compose.ui.Modifier.Node

object ModifierCompanion {
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object Alignments {
    val topStart = Alignment.TopStart
    val center = Alignment.Center
    val centerHorizontally = Alignment.CenterHorizontally
    val centerVertically = Alignment.CenterVertically
    val start = Alignment.Start
    val top = Alignment.Top
}
