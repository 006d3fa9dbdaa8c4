package app.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

class ScopedLaunchLambda(
    val scope: CoroutineScope,
    val session: H.d0_2,
    val sessionState: v.l_2,
    val settings: H.d0_2,
    completion: Continuation<Unit>?
) : suspend (j0.D_2) -> Unit {

    override suspend fun invoke(p1: j0.D_2) {
        // A new collector and setter are built on each invocation, so nothing is shared between
        // separate runs.
        val collector = CollectFlowLatestLambda(scope, session, sessionState, null)
        val stateSetter = StateSetterLambda(settings, 0)
        val defaultHandler = t.c1_2.a
        val pressScope = t.d0_2(p1)
        // coroutineScope suspends until every child started inside the block completes, so this
        // invocation returns only after all of them.
        coroutineScope(t.M0_2(p1, collector, stateSetter, pressScope, null))
    }
}
