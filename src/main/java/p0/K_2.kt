package p0

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// Stand-in for Compose UI's R8-merged platform modifiers: z is Modifier.testTag.
object K_2 {
    @JvmStatic
    fun z(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
