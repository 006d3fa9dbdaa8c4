// The reset form's names for the compiled-form field and button: ComposeUtils.OutlinedInputField and AppButton.
package components

import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.focus.FocusRequester
import buttons.ButtonStyle
import reflect.types.ComposeUtils

/**
 * Forwards the reset form's field and button to ComposeUtils, passing the Composer and change bits
 * through untouched.
 */
object FormComponents {
    /**
     * Only a null modifier is changed, into the empty Modifier. Every other argument, including
     * imeAction and keyboardType as plain Ints, keeps its position in the ComposeUtils call.
     */
    fun textField(
        label: String?, value: String, onValueChange: (String) -> Unit, placeholder: String?, modifier: Modifier?,
        focusRequester: FocusRequester?, imeAction: Int, keyboardType: Int, onImeAction: () -> Unit, isPassword: Boolean,
        passwordVisible: Boolean, onPasswordToggle: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeUtils.OutlinedInputField(
        label, value, onValueChange, placeholder, modifier ?: Modifier, focusRequester, imeAction, keyboardType, onImeAction,
        isPassword, passwordVisible, onPasswordToggle, composer, changed, changed1, defaults,
    )

    /**
     * Here the modifier must be non-null and is passed on as is, together with the style, icon,
     * tint and interaction source.
     */
    fun button(
        text: String, onClick: () -> Unit, modifier: Modifier, style: ButtonStyle?, icon: Painter?, iconTint: Color?, enabled: Boolean,
        interactionSource: InteractionSource?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeUtils.AppButton(text, onClick, modifier, style, icon, iconTint, enabled, interactionSource, composer, changed, defaults)
}
