/*
 * Measures a multi-stream transfer phase: it launches threadCount IO coroutines, each running a
 * TransferWorker that repeatedly calls block with one shared byte counter, cancellation flag and
 * connection listener. The caller's loop samples the counter every 200 ms, pushes a rolling rate
 * through next, records a baseline once the ramp time passes, and stops at the phase time or byte
 * cap. The result is the rate from that baseline to the end. The finally block always raises the
 * flag and disconnects the collected connections.
 */
package speedtest

import lambdas.InvalidateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/** Measures the steady-state throughput of a [threadCount]-thread transfer phase. */
class ThroughputMeasurer(
    private val threadCount: Int,
    private val next: suspend (Double) -> Unit,
    private val client: SpeedTestClient,
    private val block: (AtomicLong, AtomicBoolean, InvalidateListener) -> Unit,
) {
    /** Runs the timed phase and returns steady-state Mbps. */
    suspend fun measure(scope: CoroutineScope): Double {
        val byteCounter = AtomicLong()
        val cancelled = AtomicBoolean(false)
        // Concurrent set because workers on IO threads write to it while the finally block
        // iterates it.
        val connections: MutableSet<HttpURLConnection> = ConcurrentHashMap.newKeySet()
        val connectionListener = InvalidateListener(12, connections)

        val samples = ArrayList<Pair<Long, Long>>()
        var elapsed = 0L
        var bytes = 0L
        var baseElapsed = 0L
        // -1 means no baseline yet, since 0 bytes is a real count.
        var baseBytes = -1L
        try {
            repeat(threadCount) {
                scope.launch(Dispatchers.IO) {
                    TransferWorker(
                        byteCounter = byteCounter,
                        cancelled = cancelled,
                        connections = connectionListener,
                        block = block,
                    ).run()
                }
            }
            val start = System.nanoTime()
            while (true) {
                delay(200)
                elapsed = (System.nanoTime() - start) / 1_000_000
                bytes = byteCounter.get()
                samples += Pair(elapsed, bytes)
                // Rolling 1 s window for a live reading.
                while (samples.size > 1 && elapsed - samples[0].first > 1_000) samples.removeAt(0)
                // On the first tick the only sample is the current one, so the duration would be
                // zero and the live reading is skipped.
                if (elapsed > samples[0].first) {
                    next(
                        client.computeMbps(
                            totalBytes = bytes - samples[0].second,
                            durationMs = elapsed - samples[0].first,
                        )
                    )
                }
                // Taken once, on the first tick at or past the ramp time.
                if (baseBytes < 0 && elapsed >= client.config.rampMillis) {
                    baseElapsed = elapsed
                    baseBytes = bytes
                }
                if (elapsed >= client.config.phaseMillis) break
                if (bytes >= client.config.maxPhaseBytes) break
            }
            // Nothing arrived at all: nothing reached the test server.
            if (bytes == 0L) {
                throw IOException("Could not reach the test server")
            }
            // Steady state is measured after the ramp-up; if the ramp-up never
            // completed, whole-phase throughput is used instead.
            val mbps =
                if (baseBytes >= 0L && elapsed > baseElapsed) {
                    client.computeMbps(bytes - baseBytes, elapsed - baseElapsed)
                } else {
                    // coerceAtLeast(1) keeps the duration nonzero.
                    client.computeMbps(bytes, elapsed.coerceAtLeast(1))
                }
            return mbps
        } finally {
            // Stop every worker and release every connection.
            cancelled.set(true)
            // The flag is set first, so workers treat errors from these disconnects as the end of
            // the phase.
            for (connection in connections) {
                runCatching { connection.disconnect() }
            }
        }
    }
}
