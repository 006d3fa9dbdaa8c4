package m0

import androidx.compose.ui.platform.LocalDensity

// Stand-in for an R8-merged composition local holder: a is LocalDensity.
object O_2 {
    @JvmField val a = LocalDensity
}
