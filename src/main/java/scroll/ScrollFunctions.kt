// verticalScroll and rememberScrollState for compiled-form code.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.composed

object ScrollFunctions {
    /**
     * Appends vertical scrolling driven by state; the caller keeps state to read or set the
     * offset.
     */
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    /**
     * The state is remembered at this call site and starts at offset 0, so recomposition keeps the
     * scroll position.
     */
    fun rememberScrollState(composer: Composer): ScrollState = composed(composer) { rememberScrollState() }
}
