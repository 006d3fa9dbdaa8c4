package T

import androidx.compose.ui.Modifier

// Stand-in for the Modifier companion as the compiled code reads it: a is the empty Modifier.
object i {
    @JvmField val a: Modifier = Modifier
}
