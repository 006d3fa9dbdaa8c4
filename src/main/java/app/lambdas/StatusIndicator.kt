// The speed test's status dot in compiled form (DelegatingComposableLambda kind 1): green while the
// measured link is up, grey otherwise.
package app.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.CardComponents
import compose.composeIn

fun CardComponents.StatusIndicator(enabled: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
    composeIn(composer) {
        Box(modifier.size(10.dp).clip(CircleShape).background(if (enabled) Color(0xFF2E7D32) else Color(0xFF9E9E9E)))
    }
