package app.lambdas

import compose.composeIn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.AppRootContent
import com.valtavo.peach.MainActivity

// The names ScreenLambda's kinds call that no library or project file holds.

/** Receives the drag of a text selection handle (ScreenLambda kind 1). */
interface DragObserver {
    fun onDrag(delta: Offset)
}

/** What a saveable value is checked against before it is saved (ScreenLambda kind 6). */
class SaveableHolder(val registry: SaveableStateRegistry?)

/** A view that hosts compiled-form content (ScreenLambda kind 15). */
interface ComposeContentHost {
    fun content(changed: Int, composer: Composer)
}

/** The app's root content (ScreenLambda kind 5): the update gate and the app behind it. */
class MainActivityContent(private val activity: MainActivity) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composeIn(composer) { AppRootContent(activity) }
    }
}

/** A content slot that only takes its modifier (ScreenLambda kind 0). */
fun onEvent(modifier: Modifier, composer: Composer, changed: Int) {
    composeIn(composer) { Spacer(modifier) }
}

/** A country's flag: a placeholder tile with its two-letter code (server lists). */
fun flagIcon(countryCode: String?, modifier: Modifier?, width: Float, height: Float, composer: Composer, changed: Int) {
    composeIn(composer) {
        Box(
            (modifier ?: Modifier).size(if (width > 0f) width.dp else 28.dp, if (height > 0f) height.dp else 20.dp)
                .clip(RoundedCornerShape(3.dp)).background(Color(0xFF3A6EA5)),
            contentAlignment = Alignment.Center,
        ) { Text(countryCode.orEmpty().uppercase(), color = Color.White, fontSize = 10.sp) }
    }
}
