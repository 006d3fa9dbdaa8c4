/*
 * Bundles the arguments for one of two deferred actions behind a single no-argument function, with
 * kind choosing the action. With kinds 0 and 1, the six stored values are passed to handleStartup.
 * With kind 2, which comes from the StateHolder constructor, an option, label, provider, extra
 * value and items are copied into a StateHolder. If the option or label changed, the StateHolder's
 * open entry is closed and the data refreshed. The fields are untyped and cast back inside invoke,
 * so each constructor must put every value in the slot that invoke reads for its kind.
 */
package app.peach.ui

import android.content.Context
import app.lambdas.CoroutineContextProvider
import app.state.OptionItem
import app.state.StateHolder
import app.ui.handleStartup
import app.vpn.net.AppScreens
import com.valtavo.peach.MainActivity
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.MainViewModel

class ActionLambda : () -> Unit {
    /**
     * With 0 or 1, invoke calls handleStartup; any other value takes the StateHolder branch.
     */
    private val kind: Int
    private val host: Any?
    private val provider: Any?
    private val value: Any?
    private val payload: Any?
    private val slot: Any?
    private val key: Any?

    private constructor(
        kind: Int,
        host: Any?,
        provider: Any?,
        value: Any?,
        payload: Any?,
        slot: Any?,
        key: Any?
    ) {
        this.kind = kind
        this.host = host
        this.provider = provider
        this.value = value
        this.payload = payload
        this.slot = slot
        this.key = key
    }

    /**
     * Arguments are reordered: extra goes to value, items to payload, option to slot and
     * label to key, under kind 2.
     */
    constructor(
        data: StateHolder,
        provider: CoroutineContextProvider,
        option: OptionItem,
        label: String,
        extra: Any?,
        items: Array<*>
    ) : this(2, data, provider, extra, items, option, label)

    /**
     * kind is stored as given, so a caller must pass 0 or 1 for invoke to reach handleStartup with
     * matching casts.
     */
    constructor(
        context: Context,
        loginState: androidx.compose.runtime.MutableState<com.valtavo.peach.viewmodels.LoginUiState?>,
        viewModel: MainViewModel,
        activity: MainActivity,
        screenState: androidx.compose.runtime.MutableState<AppScreens?>,
        prefsState: androidx.compose.runtime.MutableState<PeachPreferences?>,
        kind: Int
    ) : this(kind, context, loginState, viewModel, activity, screenState, prefsState)

    override fun invoke() {
        when (kind) {
            // Each slot is cast back to the type this constructor stored, in the same order: host,
            // provider, value, payload, slot, key.
            0, 1 -> handleStartup(host as Context, provider as androidx.compose.runtime.MutableState<com.valtavo.peach.viewmodels.LoginUiState?>, value as MainViewModel, payload as MainActivity, slot as androidx.compose.runtime.MutableState<AppScreens?>, key as androidx.compose.runtime.MutableState<PeachPreferences?>)
            else -> {
                val newLabel = key as String
                val data = host as StateHolder
                val option = slot as OptionItem

                var dataChanged = false
                // The option is compared by reference, so an equal but distinct OptionItem still
                // counts as a change; the label is compared by value.
                if (data.option !== option) {
                    data.option = option
                    dataChanged = true
                }
                if (data.label != newLabel) {
                    data.label = newLabel
                    dataChanged = true
                }
                // Provider, extra and items are overwritten on every call, but changing them never
                // triggers the close and refresh below.
                data.provider = provider as CoroutineContextProvider
                data.extra = value
                data.items = payload as Array<*>

                // An open entry is closed and cleared only when option or label changed, then the
                // data is refreshed.
                data.entry?.let { entry ->
                    if (dataChanged) {
                        entry.close()
                        // The entry is cleared before refresh is called, so refresh runs with no
                        // entry set.
                        data.entry = null
                        data.refresh()
                    }
                }
            }
        }
    }
}
