@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package p0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import compose.composeIn

// Stand-in for Compose UI's R8-merged composition locals: e LocalDensity, f LocalFocusManager; a is
// ProvideCommonCompositionLocals (the owner's common locals around content, as ProvideAndroidCompositionLocals calls it;
// the owner comes in as p0.u's stand-in type and must be the real Owner).
object g0_2 {
    @JvmField val e = LocalDensity
    @JvmField val f = LocalFocusManager

    internal fun a(owner: Any, uriHandler: Y_2, content: ComposableLambda, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { content.invoke(currentComposer, 0) }
        composeIn(composer) { ProvideCommonCompositionLocals(owner as androidx.compose.ui.node.Owner, uriHandler, body) }
    }
}
