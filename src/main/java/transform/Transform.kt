// Visual transformations of text fields.
package transform

import androidx.compose.ui.text.input.PasswordVisualTransformation

/**
 * Alias for Compose's type, so callers here need not import it.
 */
typealias VisualTransformation = androidx.compose.ui.text.input.VisualTransformation

/**
 * Masks every character; a new instance per call.
 */
fun PasswordTransformation(): VisualTransformation = PasswordVisualTransformation()

object VisualTransformations {
    val none: VisualTransformation = VisualTransformation.None
}
