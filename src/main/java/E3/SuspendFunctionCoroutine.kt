package E3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stand-in for the stdlib's coroutine wrapper of a plain suspend function, for a completion without context:
// resuming it runs the block, and a result that is not a suspension completes the coroutine.
open class SuspendFunctionCoroutine(private val completion: Continuation<Any?>, private val block: (Continuation<Any?>) -> Any?) : Continuation<Unit> {
    override val context: CoroutineContext get() = completion.context

    override fun resumeWith(result: Result<Unit>) {
        val outcome = runCatching { result.getOrThrow(); block(completion) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(outcome)
    }
}
