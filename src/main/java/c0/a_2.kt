package c0

import androidx.compose.ui.graphics.painter.BitmapPainter

typealias a_2 = BitmapPainter

// filterQuality as an Int; the constructor already uses 1 (FilterQuality.Low), the only value set.
var a_2.h: Int
    get() = 1
    set(value) { check(value == 1) { "Only FilterQuality.Low is supported" } }
