// Stand-in for the stdlib's internal ContinuationImpl: intercepted() (app/helpers/ComposeUtils), and the resume
// the compiled continuations rely on: invokeSuspend runs with the result (a failure as Result's failure value),
// and an outcome that is not a suspension completes the completion.
package F3

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class c_2(private val completion: Continuation<Any?>?) : D3.e_2<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    fun intercepted(): Continuation<Any?>? = context[ContinuationInterceptor]?.interceptContinuation(this)

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.fold({ it }, { w.K_2.d(it) })) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }
}
