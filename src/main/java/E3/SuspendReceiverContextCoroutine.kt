package E3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Stand-in for the stdlib's coroutine wrapper of a plain suspend function with a receiver and a context.
class SuspendReceiverContextCoroutine(completion: Continuation<Any?>, override val context: CoroutineContext, block: (Any?, Continuation<Any?>) -> Any?, receiver: Any?) :
    SuspendReceiverCoroutine(block, receiver, completion)
