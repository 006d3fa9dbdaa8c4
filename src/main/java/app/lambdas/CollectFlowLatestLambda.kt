package app.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollectFlowLatestLambda(
    val scope: CoroutineScope,
    val state: H.d0_2<Any?>,
    val handler: v.l_2,
    continuation: Continuation<Any?>?
    ) : F3.i(3, continuation),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each call builds a fresh instance so its label and captured fields start clean; p3 is the
     * caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val coroutineScope = scope
        val coroutineState = state
        val coroutineHandler = handler

        val lambda = CollectFlowLatestLambda(
            coroutineScope,
            coroutineState,
            coroutineHandler, p3 as Continuation<Any?>
        )

        lambda.latestValue = p1 as t.a0_2
        lambda.offset = (p2 as Y.c_2).a_3

        return lambda.invokeSuspend(Unit)
    }

    var label = 0
    var latestValue: t.a0_2? = null
    var offset = 0L

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineState = COROUTINE_SUSPENDED
        var outcome: Any? = result
        // Label 0 is the first run and label 1 is the resume after the press wait; any other label
        // means the coroutine was resumed before invoke.
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            w.K_2.g(outcome)
        } else {
            w.K_2.g(outcome)
            val pressScope = latestValue
            val pressOffset = offset
            // The start handler is launched before suspending, so it runs alongside the wait
            // instead of after it.
            scope.launch(block = B.H0_2(state, pressOffset, handler, null) as suspend CoroutineScope.() -> Unit)

            coroutineState.also { label = 1 }
            // Suspends until the press ends; the result tells whether it was released normally.
            outcome = (pressScope as t.d0_2).c(this)
            // On suspension the marker is returned; the resume re-enters with label 1 and the
            // press result as outcome.
            if (outcome == coroutineState) return coroutineState
        }

        val booleanValue = outcome as Boolean
        // Runs once per press, after it ends, with the released flag.
        scope.launch(block = B.I0_2(state, booleanValue, handler, null) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
