/*
 * Short accessors over a text layout result: its input text as a plain string, and the direction
 * and line at a character offset.
 */
package w0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

typealias w_2 = TextLayoutResult

/**
 * Chaining a.a.e on a result yields the laid-out plain text.
 */
val w_2.a: TextLayoutInput get() = layoutInput
fun w_2.a(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)
fun w_2.f(offset: Int): Int = getLineForOffset(offset)
fun w_2.m(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)
val TextLayoutInput.a: AnnotatedString get() = text
val AnnotatedString.e: String get() = text
