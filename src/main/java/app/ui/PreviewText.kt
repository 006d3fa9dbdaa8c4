// Stand-in: ScreenPreviewLambda restarts previewText(kind, text, start, end) in compiled form. Nothing in the code
// says what it draws, so it draws nothing; it only lets ScreenPreviewLambda compile (nothing constructs that lambda).
package app.ui

import androidx.compose.runtime.Composer

fun previewText(kind: Int, text: String, start: Long, end: Long, composer: Composer?, changed: Int) = Unit
