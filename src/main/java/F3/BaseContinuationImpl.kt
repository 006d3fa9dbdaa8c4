package F3

import kotlin.coroutines.Continuation

// Stand-in for the stdlib's internal BaseContinuationImpl: a suspend lambda that can build its own coroutine.
abstract class BaseContinuationImpl {
    open fun create(completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
