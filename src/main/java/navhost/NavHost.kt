// The TV route host's pieces for ComposeUtils.SelectField (no caller yet): back stack, its locals, route effect, content, restarter.
package navhost

import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusRequester
import compose.composeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.focusRequester
import kotlin.coroutines.Continuation
import lambdas.ComposableLambda
import reflect.types.ComposeUtils
import textinput.BackPolicy
import textinput.ScreenFactory
import ui.Modifier

typealias NavigatorConfig = Any

/** Back callbacks of the screen, newest last; each answers whether it handled the back press. */
class BackStack {
    val callbacks: MutableList<() -> Any?> = ArrayList()
}

object BackStackLocal { val local = staticCompositionLocalOf { BackStack() } }
object FocusRequesterLocal { val local = staticCompositionLocalOf { FocusRequester() } }

/** The route-change effect (a compiled suspend block); it has nothing to restore here. */
class RouteChangeEffect(val isTopLevel: Boolean, val key: String, val focusManager: Any?, val lastFocus: Any?, val completion: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** The hosted route: its content in a box holding the route's focus requester. */
class NavHostContent(
    val modifier: Modifier, val isTopLevel: Boolean, val transitions: (Any?, Any?) -> Any?, val dirty: Int, val key: String,
    val navigator: NavigatorConfig, val focusRequester: FocusRequester, val navigating: Any?, val content: ComposableLambda,
    val focusManager: Any?, val screens: ScreenFactory, val lastFocus: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        Box(modifier.focusRequester(focusRequester)) { content(currentComposer, 0) }
    }
}

class NavHostRestarter(
    val key: String, val navigator: NavigatorConfig, val screens: ScreenFactory, val backPolicy: BackPolicy, val modifier: Modifier,
    val transitions: (Any?, Any?) -> Any?, val content: ComposableLambda, val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils.SelectField(key, navigator, screens, backPolicy, modifier, transitions, content, composer, changed or 1)
}
