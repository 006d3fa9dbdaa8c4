/*
 * Turns the Int codes and plain lambdas of compiled-form callers into Compose text-input objects:
 * KeyboardSettings resolves its codes through imeActions and keyboardTypes, and KeyboardCallbacks
 * adapts done and next callbacks to KeyboardActions. BackCallbackEffect registers a back callback
 * and returns a dispose result that removes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Text-input and effect helpers of compiled-form code: keyboard options and actions, focus requesters, back registration, restarters.
package textinput

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.LifecycleOwner
import runtime.composed
import kotlin.math.ceil

/**
 * getValue throws NoSuchElementException for a code outside the maps; keyboardType 3 with
 * imeAction 7 gives a numeric keyboard with a Done key.
 */
fun KeyboardSettings(keyboardType: Int, imeAction: Int, defaults: Int) =
    KeyboardOptions(keyboardType = keyboardTypes.getValue(keyboardType), imeAction = imeActions.getValue(imeAction))

/** ImeAction and KeyboardType by the Int compiled code passes (their constructors are private to compose-ui-text). */
val imeActions: Map<Int, ImeAction> = mapOf(
    -1 to ImeAction.Unspecified, 0 to ImeAction.None, 1 to ImeAction.Default, 2 to ImeAction.Go, 3 to ImeAction.Search,
    4 to ImeAction.Send, 5 to ImeAction.Previous, 6 to ImeAction.Next, 7 to ImeAction.Done,
)
val keyboardTypes: Map<Int, KeyboardType> = mapOf(
    0 to KeyboardType.Unspecified, 1 to KeyboardType.Text, 2 to KeyboardType.Ascii, 3 to KeyboardType.Number,
    4 to KeyboardType.Phone, 5 to KeyboardType.Uri, 6 to KeyboardType.Email, 7 to KeyboardType.Password,
    8 to KeyboardType.NumberPassword, 9 to KeyboardType.Decimal,
)

/**
 * Only done and next get handlers, and each one is called with the KeyboardActionScope as its
 * argument.
 */
fun KeyboardCallbacks(onDone: (Any?) -> Any?, onNext: (Any?) -> Any?, defaults: Int) =
    KeyboardActions(onDone = { onDone(this) }, onNext = { onNext(this) })

object FocusRequesters {
    // remember keeps the same requester across recompositions at this call site.
    fun rememberRequester(composer: Composer): FocusRequester = composed(composer) { remember { FocusRequester() } }
}

/** DisposableEffect body: registers [callback] for the owner's lifecycle and removes it on dispose. */
class BackCallbackEffect(
    private val dispatcher: OnBackPressedDispatcher, private val owner: LifecycleOwner,
    private val callback: OnBackPressedCallback, val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // Bound to owner, the callback runs only while the owner is started and is dropped once
        // the owner is destroyed.
        dispatcher.addCallback(owner, callback)
        // Removing the callback on dispose also unregisters it when the composable leaves before
        // the owner is destroyed.
        return object : DisposableEffectResult { override fun dispose() = callback.remove() }
    }
}

object TextRounding {
    /**
     * Rounds toward positive infinity: 2.1f gives 3 and -2.5f gives -2.
     */
    fun ceilToInt(value: Float): Int = ceil(value).toInt()
}
