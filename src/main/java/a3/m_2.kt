// Focus effect of the split-tunnel screen (and, as b3.s_2, of the sign-up screen): focuses the first control once shown.
package a3

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class m_2(private val focusRequester: FocusRequester, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
