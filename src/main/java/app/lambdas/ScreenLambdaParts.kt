package app.lambdas

import compose.composeIn

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.billing.AppRootContent
import app.peach.ui.components.CountryFlag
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

/** A country's flag (server lists): the flag badge the server card draws too. */
@Suppress("UNUSED_PARAMETER")
fun flagIcon(countryCode: String?, modifier: Modifier?, width: Float, height: Float, composer: Composer, changed: Int) {
    composeIn(composer) { CountryFlag(countryCode) }
}
