// Okio's InputStream source, as wrapWithStreamReader builds it.
package streams

import java.io.InputStream
import java.util.logging.Logger

typealias InputStreamSource = okio.Source

/** okio's source over [input]; okio gives each source its own Timeout, like [timeout]. */
fun InputStreamSource(input: InputStream, timeout: okio.Timeout): InputStreamSource = okio.Okio.source(input)

object StreamConstants {
    /** okio's logger, which its JVM file facade sets up first. */
    val marker: Logger = Logger.getLogger("okio.Okio")
}
