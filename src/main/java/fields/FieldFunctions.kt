// The app's outlined text field for compiled-form code, and Size packing.
package fields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.VisualTransformation
import geometry.Packing
import runtime.composed

object FieldFunctions {
    fun outlinedField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, label: String?, focusRequester: FocusRequester?,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, visualTransformation: VisualTransformation,
        leadingIcon: Any?, trailingIcon: Any?, readOnly: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composed(composer) {
        // A non-null focusRequester is chained onto the modifier so focus can be moved here; a
        // null label gives no label slot, otherwise the string is shown as Text. The field is
        // always single-line.
        OutlinedTextField(
            value, onValueChange, if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier,
            readOnly = readOnly, label = label?.let { { Text(it) } }, visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true,
        )
    }

    /**
     * Puts width's raw float bits in the high 32 bits and height's in the low 32, e.g. (1f, 2f)
     * gives 0x3F80000040000000.
     */
    fun packSize(width: Float, height: Float): Long = Packing.packFloats(width, height)
}
