// Stand-in for the stdlib's SuspendLambda as the compiled coroutine bodies name it: a continuation (c_2) of the
// given arity whose create builds a fresh copy bound to a completion.
package F3

import kotlin.coroutines.Continuation

abstract class i(val arity: Int, completion: Continuation<Any?>?) : c_2(completion) {
    open fun create(value: Any?, completion: D3.e_2<*>): D3.e_2<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
