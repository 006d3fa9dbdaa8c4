package H

import androidx.compose.runtime.Composer

// Stand-in for the runtime's Composer companion: a is the Composer.Empty marker of an unset remembered slot.
object k_2 {
    @JvmField val a: Any = Composer.Empty
}
