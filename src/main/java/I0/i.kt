package I0

import androidx.compose.ui.unit.IntOffset

// Stand-in for the IntOffset companion as the compiled code reads it: b is IntOffset.Zero.
object i {
    val b: IntOffset = IntOffset.Zero
}
