package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock

/** The country row's mark when every server of the country is locked (premium). */
object Config {
    val lockedIcon = Icons.Filled.Lock
}
