package E3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Stand-in for the stdlib's coroutine wrapper of a plain suspend function, for a completion with a context.
class SuspendFunctionContextCoroutine(completion: Continuation<Any?>, override val context: CoroutineContext, block: (Continuation<Any?>) -> Any?) :
    SuspendFunctionCoroutine(completion, block)
