/*
 * Names AnnotatedString locally and gives short accessors for a laid-out line's edges in pixels.
 */
package w0

import androidx.compose.ui.text.TextLayoutResult

typealias g_2 = androidx.compose.ui.text.AnnotatedString

// A line's left, right, top and bottom.
fun TextLayoutResult.h(line: Int): Float = getLineLeft(line)
fun TextLayoutResult.i(line: Int): Float = getLineRight(line)
fun TextLayoutResult.k(line: Int): Float = getLineTop(line)
fun TextLayoutResult.d(line: Int): Float = getLineBottom(line)
