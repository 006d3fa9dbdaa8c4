// The reset form's (ResetPasswordContent) names in this package: its theme values, setter and back link.
package app.auth

import androidx.compose.runtime.MutableState
import app.nav.AppNavigator
import reflect.types.ComposeUtils
import theme.ThemeColors

internal fun ComposeUtils.Companion.colors() = ThemeColors.current()
internal val ThemeColors.Set.textColor: Long get() = onSurfaceVariant.value.toLong()

/** The text setter (kind 2) for a String field's state. */
@Suppress("UNCHECKED_CAST")
internal fun StateSetterLambda(state: MutableState<String>, kind: Int) =
    app.lambdas.StateSetterLambda(state as MutableState<Any?>, kind)

/** "Back to Login". */
class AuthRouteAction(private val navigator: AppNavigator, val kind: Int) : () -> Unit {
    override fun invoke() = navigator.navigateToLogin()
}
