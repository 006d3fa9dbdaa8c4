/*
 * Gives TextFieldValue's text and selection the short names a and b.
 */
package C0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias y_2 = TextFieldValue

val y_2.a: AnnotatedString get() = annotatedString
val y_2.b: TextRange get() = selection
