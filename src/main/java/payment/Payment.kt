// PaymentScreen's effect that focuses the selected plan card once plans are shown.
package payment

import androidx.compose.runtime.State
import focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A compiled suspend block (scope, continuation): requests focus for [requester] when there are plans. */
class FocusFirstPlanEffect(private val packages: State<*>, private val requester: FocusRequester, val completion: Any?) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The list may fill after the composition that launched this run and before the cards are drawn: the
        // requester is not attached yet then, and the run that the non-empty list starts focuses the card.
        val body: suspend () -> Any? = {
            if ((packages.value as List<*>).isNotEmpty()) try { requester.requestFocus() } catch (notYetDrawn: IllegalStateException) {}
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
