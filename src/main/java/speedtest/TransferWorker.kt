package speedtest

import lambdas.InvalidateListener
import android.util.Log
import kotlinx.coroutines.delay
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/** Drives one parallel transfer stream, reconnecting until cancelled. */
class TransferWorker(
    private val cancelled: AtomicBoolean,
    private val block: (AtomicLong, AtomicBoolean, InvalidateListener) -> Unit,
    private val byteCounter: AtomicLong,
    private val connections: InvalidateListener,
) {
    suspend fun run() {
        while (!cancelled.get()) {
            try {
                // A normal return also leads to another call, so only setting cancelled ends the
                // loop.
                block(byteCounter, cancelled, connections)
            } catch (e: IOException) {
                if (!cancelled.get()) {
                    Log.w("SpeedTest", "transfer stream failed: $e")
                    // Waits 300 ms before reconnecting after a failure. The wait is skipped once
                    // cancelled, so shutdown is not held up. Other exception types leave run().
                    delay(300)
                }
            } catch (e: RuntimeException) {
                // Once the phase has ended, closing a stream's connection under it can fail in other
                // ways too (e.g. a NullPointerException inside HttpURLConnection); that ends the stream.
                if (!cancelled.get()) throw e
            }
        }
    }
}
