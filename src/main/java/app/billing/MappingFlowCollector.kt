/*
 * Converts each upstream value before passing it on, with the conversion fixed by mode at
 * construction. Any non-zero mode unwraps a j0_2 result, forwarding the payload of c_2 and
 * rethrowing the exception held by b0_2.
 */
package app.billing

import com.valtavo.peach.datastore.PeachPreferences
import h1.Z_2
import h1.b0_2
import h1.c_2
import h1.j0_2
import h1.m0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector<Any?> wrapper that transforms each value before forwarding it
 * to the downstream collector.
 */
class MappingFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val mode: Int  // 0 = dark-theme flag from preferences, otherwise unwrap a DataStore state
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // This cast throws ClassCastException if mode 0 receives anything other than
            // PeachPreferences.
            val preferences = value as PeachPreferences
            collector.emit(!preferences.lightTheme)
        } else {
            val result = value as j0_2
            // Z_2 and m0_2 end in IllegalStateException, so only a c_2 payload reaches the
            // collector.
            val value = when (result) {
                is b0_2 -> throw result.b
                is c_2 -> result.b
                is Z_2, is m0_2 ->
                    throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
            }
            collector.emit(value)
        }
    }
}
