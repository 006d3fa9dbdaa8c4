/*
 * Names Compose UI's Alignment as T.d_2, so the two are interchangeable anywhere.
 */
package T

import androidx.compose.ui.Alignment

typealias d_2 = Alignment
