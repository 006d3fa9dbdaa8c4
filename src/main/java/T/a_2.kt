package T

import androidx.compose.ui.Alignment

// Stand-in for the Alignment companion as the compiled code reads it.
object a_2 {
    @JvmField val g: Alignment = Alignment.Center
    @JvmField val e: Alignment = Alignment.TopStart
    @JvmField val j: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Horizontal = Alignment.Start
}
