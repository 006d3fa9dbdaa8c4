/*
 * Runs a test as a flow of events: ping and jitter first, then download, then upload, with each
 * phase starting after the previous one returns. Each throughput worker passes its connection to
 * track before any I/O, adds every chunk to the shared counter, and checks the stop flag between
 * chunks.
 */
package speedtest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.random.Random
import speedtest.pingEvent as Ping

fun SpeedTestClient.runSpeedTest(): Flow<SpeedTestEvent> = channelFlow {
    // Runs PingJob on the IO dispatcher; its pair is sent as ping first and jitter second.
    val ping = withContext(Dispatchers.IO) {
        PingJob(this@runSpeedTest)
    }

    send(
        Ping(
            pingMs = ping.first,
            jitterMs = ping.second,
        )
    )

    val downloadMbps = ThroughputMeasurer(
        config.downloadStreams,
        { send(LiveDownload(it)) }
    ) { counter, stop, track ->
        val conn = SpeedTestClient.openConnection("$baseUrl/v1/speedtest/down?bytes=25000000")
        track(conn)
        try {
            val code = conn.responseCode
            if (code !in 200..299) {
                throw IOException("HTTP ${conn.responseCode}")
            }
            conn.inputStream.use { input ->
                val buffer = ByteArray(65_536)
                // Stop is checked only between reads, so a worker ends once its current read
                // returns, or earlier if the 25,000,000-byte body runs out.
                while (!stop.get()) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    counter.addAndGet(read.toLong())
                }
            }
        } finally {
            conn.disconnect()
        }
    }

    send(DownloadDone(downloadMbps))

    val uploadMbps = ThroughputMeasurer(
        config.uploadStreams,
        { send(LiveUpload(it)) }
    ) { counter, stop, track ->
        val conn = SpeedTestClient.openConnection("$baseUrl/v1/speedtest/up")
        track(conn)
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            // The body length is declared up front, so the loop sends 152 full 65,536-byte chunks
            // and a last chunk of 38,528 bytes to reach exactly 10,000,000.
            conn.setFixedLengthStreamingMode(10_000_000L)
            conn.setRequestProperty("Content-Type", "application/octet-stream")

            val payload = ByteArray(65_536)
            Random.nextBytes(payload)

            conn.outputStream.use { output ->
                var sent = 0L
                while (sent < 10_000_000L && !stop.get()) {
                    val chunk =
                        minOf(payload.size.toLong(), 10_000_000L - sent).toInt()
                    output.write(payload, 0, chunk)
                    sent += chunk
                    counter.addAndGet(chunk.toLong())
                }
            }

            // A stopped upload has written fewer bytes than it declared, so its response code is
            // not awaited.
            if (!stop.get()) {
                val code = conn.responseCode
                if (code !in 200..299) {
                    throw IOException("HTTP ${conn.responseCode}")
                }
            }
        } finally {
            conn.disconnect()
        }
    }

    send(UploadDone(uploadMbps))
}
