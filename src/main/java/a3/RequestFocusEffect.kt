// Focus effect of the split-tunnel screen (and of the sign-up screen): focuses the first control once shown.
package a3

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class RequestFocusEffect(private val focusRequester: FocusRequester, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
