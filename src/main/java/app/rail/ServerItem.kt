// The city row's marks for app/nav/ServerItemContent: the premium (best) and the fast server.
package app.rail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp

object ServerItem {
    val best = Icons.Filled.Star
    val fast = Icons.Filled.ThumbUp
}
