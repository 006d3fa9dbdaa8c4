package p0

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager

// Stand-in for Compose UI's R8-merged composition locals: e LocalDensity, f LocalFocusManager.
object g0_2 {
    @JvmField val e = LocalDensity
    @JvmField val f = LocalFocusManager
}
