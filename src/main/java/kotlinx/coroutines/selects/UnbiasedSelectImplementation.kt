package kotlinx.coroutines.selects

import kotlin.coroutines.CoroutineContext

/**
 * Clauses are collected first and registered in random order, so no clause wins a tie just by
 * being declared first.
 */
internal open class UnbiasedSelectImplementation<R>(
    context: CoroutineContext
) : SelectImplementation<R>(context) {
    // Temporary storage to hold the clauses data of the `select` (registered on user's side)
    // before the clauses registration.
    private val clausesToRegister = mutableListOf<ClauseData>()

    /**
     * PARAM_CLAUSE_0 marks the clause as taking no parameter.
     */
    override fun SelectClause0.invoke(block: suspend () -> R) {
        clausesToRegister.add(
            ClauseData(clauseObject, regFunc, processResFunc, PARAM_CLAUSE_0, block, onCancellationConstructor)
        )
    }

    override fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R) {
        // One-parameter clauses carry no parameter, so null is stored.
        clausesToRegister.add(
            ClauseData(clauseObject, regFunc, processResFunc, null, block, onCancellationConstructor)
        )
    }

    override fun <P, Q> SelectClause2<P, Q>.invoke(param: P, block: suspend (Q) -> R) {
        clausesToRegister.add(
            ClauseData(clauseObject, regFunc, processResFunc, param, block, onCancellationConstructor)
        )
    }

    /**
     * Shuffles the clauses and registers them. After all clauses are registered,
     * the list is cleared.
     */
    private fun shuffleAndRegisterClauses() {
        // The finally block empties the list even if a registration throws, so no stale clause is
        // registered again.
        try {
            clausesToRegister.shuffle()
            for (clauseToRegister in clausesToRegister) {
                clauseToRegister.register()
            }
        } finally {
            clausesToRegister.clear()
        }
    }

    override suspend fun doSelect(): R {
        // Registration has to finish before the base select waits on any clause.
        shuffleAndRegisterClauses()
        return super.doSelect()
    }
}
