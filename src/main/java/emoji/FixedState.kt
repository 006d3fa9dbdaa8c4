// Stand-in for ui-text's ImmutableBool (EmojiCompatStatus), used by PeachHelper.getFontLoadState: a state that never changes.
package emoji

import androidx.compose.runtime.State

class FixedState(override val value: Boolean) : State<Boolean>
