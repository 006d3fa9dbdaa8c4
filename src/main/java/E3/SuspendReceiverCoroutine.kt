package E3

import kotlin.coroutines.Continuation

// Stand-in for the stdlib's coroutine wrapper of a plain suspend function with a receiver, without context.
open class SuspendReceiverCoroutine(block: (Any?, Continuation<Any?>) -> Any?, receiver: Any?, completion: Continuation<Any?>) :
    SuspendFunctionCoroutine(completion, { continuation -> block(receiver, continuation) })
