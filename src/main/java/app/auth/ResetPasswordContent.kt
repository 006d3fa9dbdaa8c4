/*
 * Composable column body that draws the password-reset form: an instruction text, an email field,
 * a send button and a back-to-login button. The field's setter is remembered in the composer. Both
 * the field action and the send button use ClickActionLambda. The back button passes onSwitchLogin
 * to AuthRouteAction with kind 2.
 */
package app.auth

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.lambdas.StateSetterLambda
import app.nav.AppNavigator
import buttons.ButtonStyle
import com.valtavo.peach.MainActivity
import com.valtavo.peach.viewmodels.LoginViewModel
import components.FormComponents
import androidx.compose.ui.focus.FocusRequester
import reflect.types.ComposeUtils
import theme.AppTypography
import ui.compose.Dimens
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import ui.ModifierRoot
import widgets.TextWidgets

class ResetPasswordContent(
    val email: MutableState<String>,
    val focusRequester: FocusRequester,
    val activity: MainActivity,
    val viewModel: LoginViewModel,
    val password: MutableState<String>,
    val username: MutableState<String>,
    val onSwitchLogin: AppNavigator,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, bits: Int) {
        // When the masked bits equal 16 and the composer allows skipping, none of the widgets
        // below are emitted again.
        if ((bits and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val textStyle = AppTypography.body
            val textColor = ComposeUtils.colors().textColor
            // The base modifier and padding read here are reused by the text and both buttons.
            val base = ModifierRoot.base
            val padding = Dimens.itemPadding
            TextWidgets.text(
                "Enter the email you registered with and we will send a reset link.",
                b_2.j(base, padding, 0f, 0f, 14),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                54,
                1572864,
                65528,
            )
            val value = email.value
            // The replaceable group lets the composer match the stored setter to this call site
            // across recompositions.
            composer.startReplaceableGroup(1157296644)
            // changed compares the email state object, not its text. Typing keeps the same setter;
            // only a different MutableState replaces it.
            val changed = composer.changed(email)
            var remembered = composer.rememberedValue()
            // `Composer.Empty` marks a slot never written, so the first composition always stores a
            // setter.
            if (changed || remembered == Composer.Empty) {
                remembered = StateSetterLambda(email, 2)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val onValueChange = remembered as Function1<String, Unit>
            // The field's action uses kind 0, which makes the same reset-email call as the Send
            // Email button.
            FormComponents.textField(
                "Registered Email",
                value,
                onValueChange,
                "example@email.com",
                null,
                focusRequester,
                7,
                6,
                ClickActionLambda(activity, viewModel, email, password, username, 0),
                false,
                false,
                null,
                composer,
                14355462,
                0,
                3600,
            )
            // This ClickActionLambda is not remembered, so a new one is built on each composition
            // that is not skipped.
            FormComponents.button(
                "Send Email",
                ClickActionLambda(activity, viewModel, email, password, username, 1),
                b_2.f(
                    c_2.b(base, 1f),
                    padding,
                ),
                null,
                null,
                null,
                false,
                null,
                composer,
                390,
                248,
            )
            // The back button uses the outline style and goes through onSwitchLogin instead of the
            // view model.
            FormComponents.button(
                "Back to Login",
                AuthRouteAction(onSwitchLogin, 2),
                b_2.f(
                    c_2.b(base, 1f),
                    padding,
                ),
                ButtonStyle.Outline,
                null,
                null,
                false,
                null,
                composer,
                3462,
                240,
            )
        }
    }
}
