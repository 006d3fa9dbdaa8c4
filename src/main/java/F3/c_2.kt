// Stand-in for the stdlib's internal ContinuationImpl, as far as app/helpers/ComposeUtils uses it: intercepted().
package F3

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class c_2(private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    fun intercepted(): Continuation<Any?>? = context[ContinuationInterceptor]?.interceptContinuation(this)
}
