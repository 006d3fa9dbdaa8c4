// The obfuscated names the "Test details" card (ScreenContentLambda mode 3) reads, on the public API:
// w.i.c is Arrangement.Top (a column's default), s2.a_2.Z the Mbps formatter.
package app.lambdas

import androidx.compose.foundation.layout.Arrangement
import app.util.Formatting

val w.i.c: Arrangement.Vertical get() = Arrangement.Top

fun s2.a_2.Z(mbps: Double): String = Formatting.formatMbps(mbps)
