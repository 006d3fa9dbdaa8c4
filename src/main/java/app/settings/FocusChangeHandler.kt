@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.settings

import H.g0_2
import X.s_2
import app.contract.ResultContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import z.f_2

internal class FocusChangeHandler: Function1<s_2, Unit> {

    @JvmField
    val onFocused: (SettingsItem) -> Unit

    @JvmField
    val role: SettingsItem

    @JvmField
    val scope: CoroutineScope

    @JvmField
    val requester: f_2

    @JvmField
    val extraPadding: Float

    @JvmField
    val scrollState: g0_2

    constructor(
        onFocused: (SettingsItem) -> Unit,
        role: SettingsItem,
        scope: CoroutineScope, requester: f_2, extraPadding: Float, scrollState: g0_2
    ) {
        this.onFocused = onFocused
        this.role = role
        this.scope = scope
        this.requester = requester
        this.extraPadding = extraPadding
        this.scrollState = scrollState
    }

    override fun invoke(focusState: s_2) {
        // Acts only on gaining focus, so losing focus does nothing.
        if (focusState.isFocused) {
            // The role is reported before the bounds request is launched in scope.
            onFocused(role)
            scope.launch {
                // Area from extraPadding above to extraPadding below the item
                val targetBounds = ResultContract.boundsOf(h0.c_2.k(0.0f, -extraPadding), K2.j_2.h(1.0f, 2 * extraPadding + scrollState.g()))
                // For example, extraPadding 8 and g() 40 give a top offset of -8 and a second size
                // value of 56.
                requester.a(targetBounds)
            }
        }
    }
}
