// TaskRunner kind 3's step: the responses go to the store that asked for them.
package app.span

import android.util.LongSparseArray

object SpanCleaner {
    fun clean(store: SpanStore, responses: LongSparseArray<*>) = store.onResponses(responses)
}
