// What TaskRunner kind 3 hands a batch of view translation responses to (keyed by virtual view id).
package app.span

import android.util.LongSparseArray

fun interface SpanStore {
    fun onResponses(responses: LongSparseArray<*>)
}
