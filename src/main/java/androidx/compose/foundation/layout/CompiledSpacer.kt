// Spacer for code in compiled form, which passes its Composer and changed flags explicitly.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.composeIn

fun Spacer(modifier: Modifier, composer: Composer, changed: Int) {
    composeIn(composer) { Spacer(modifier) }
}
