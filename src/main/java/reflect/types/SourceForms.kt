// Source-form entry points of ComposeUtils.OutlinedInputField and AppButton for the @Composable login and sign-up forms:
// the row's label, the field's placeholder, and the keyboard action and type as Compose values.
package reflect.types

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import buttons.ButtonStyle
import textinput.imeActions
import textinput.keyboardTypes

/** The Int the compiled form passes for [action] and [type]. */
private fun code(action: ImeAction): Int = imeActions.entries.first { it.value == action }.key

private fun code(type: KeyboardType): Int = keyboardTypes.entries.first { it.value == type }.key

@Composable
fun OutlinedInputField(
    label: String?,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    onImeAction: () -> Unit = {},
    isPassword: Boolean = false,
    passwordVisible: Boolean = false,
    onPasswordToggle: (() -> Unit)? = null,
) = ComposeUtils.OutlinedInputField(
    label, value, onValueChange, placeholder, modifier, focusRequester, code(imeAction), code(keyboardType), onImeAction,
    isPassword, passwordVisible, onPasswordToggle, currentComposer, 0, 0, if (onPasswordToggle == null) 0x800 else 0
)

@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Primary,
    enabled: Boolean = true,
) = ComposeUtils.AppButton(text, onClick, modifier, style, null, null, enabled, null, currentComposer, 0, 0x10 or 0x20 or 0x80)
