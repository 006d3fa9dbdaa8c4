// Form pieces: default callbacks, the restart lambdas of OutlinedInputField and LogoHeader, the password eye icon.
package forms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import focus.FocusRequester
import lambdas.ComposableLambda
import reflect.types.ComposeUtils
import runtime.composed

/**
 * Shared do-nothing callbacks for an optional password toggle and back action; each is a single
 * instance reused by every caller.
 */
object FormDefaults {
    val noOpToggle: () -> Unit = {}
    val noOpBack: () -> Unit = {}
}

/**
 * Keeps every argument of one OutlinedInputField call so the same call can be replayed when its
 * scope restarts.
 */
class OutlinedInputRestarter(
    val text: String?, val value: String, val onValueChange: (String) -> Unit, val label: String?, val modifier: ui.Modifier?,
    val focusRequester: FocusRequester?, val imeAction: Int, val keyboardType: Int, val onImeAction: () -> Unit,
    val isPassword: Boolean, val passwordVisible: Boolean, val onTogglePassword: (() -> Unit)?, val changed: Int,
    val changed1: Int, val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is not read; changed gets its lowest bit set, while changed1 and defaults pass through
     * as stored.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.OutlinedInputField(
        text, value, onValueChange, label, modifier, focusRequester, imeAction, keyboardType, onImeAction, isPassword,
        passwordVisible, onTogglePassword, composer, changed or 1, changed1, defaults
    )
}

/**
 * The same replay holder for LogoHeader; actionLabel and onAction may be null, whereas title and
 * content are required.
 */
class LogoHeaderRestarter(
    val title: String, val showBack: Boolean, val actionLabel: String?, val actionEnabled: Boolean, val onAction: (() -> Unit)?,
    val content: ComposableLambda, val changed: Int, val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * As with the input field, force is ignored and only changed has its lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils.LogoHeader(title, showBack, actionLabel, actionEnabled, onAction, content, composer, changed or 1, defaults)
}

/** The eye toggle's icon: open when the password is shown. */
class PasswordToggleContent(private val visible: Boolean) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composed(composer) {
        // Both the icon and its description depend on visible alone: when true, the description
        // offers to hide the password, and when false, to show it.
        Icon(if (visible) Icons.Filled.Search else Icons.Filled.Lock, if (visible) "Hide password" else "Show password")
    }
}
