/*
 * Focus listener for one settings row. When the row gains focus, it reports the item to onFocused
 * and then, in a coroutine on the given scope, asks the BringIntoViewRequester to show the row
 * with extraPadding of room above and below. Losing focus does nothing.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.settings

import H.g0_2
import androidx.compose.ui.focus.FocusState
import app.contract.ResultContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.relocation.BringIntoViewRequester

internal class FocusChangeHandler: Function1<FocusState, Unit> {

    @JvmField
    val onFocused: (SettingItem) -> Unit

    @JvmField
    val item: SettingItem

    @JvmField
    val scope: CoroutineScope

    @JvmField
    val requester: BringIntoViewRequester

    /**
     * The requested rectangle starts at -extraPadding and is 2 * extraPadding taller than
     * scrollState.g(). For example, a padding of 8 adds 16 in total.
     */
    @JvmField
    val extraPadding: Float

    @JvmField
    val scrollState: g0_2

    constructor(
        onFocused: (SettingItem) -> Unit,
        item: SettingItem,
        scope: CoroutineScope, requester: BringIntoViewRequester, extraPadding: Float, scrollState: g0_2
    ) {
        this.onFocused = onFocused
        this.item = item
        this.scope = scope
        this.requester = requester
        this.extraPadding = extraPadding
        this.scrollState = scrollState
    }

    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            // The item is reported before the bounds request is launched in scope.
            onFocused(item)
            scope.launch {
                // Area from extraPadding above to extraPadding below the item
                val targetBounds = ResultContract.boundsOf(h0.c_2.k(0.0f, -extraPadding), K2.j_2.h(1.0f, 2 * extraPadding + scrollState.g()))
                requester.bringIntoView(targetBounds)
            }
        }
    }
}
