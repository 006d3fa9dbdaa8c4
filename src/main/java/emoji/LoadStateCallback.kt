// Stand-in for ui-text's EmojiCompatStatus init callback, used by PeachHelper.getFontLoadState.
package emoji

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

/**
 * Sets loaded to true once the emoji font has loaded. A failed load leaves it false. owner is the
 * helper that registered the callback.
 */
class LoadStateCallback(private val loaded: MutableState<Boolean>, val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        loaded.value = true
    }
}
