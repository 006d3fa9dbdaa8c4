// The connection tracker of a transfer phase (kind 12): records each connection a worker opens, so the
// phase can close them all when it ends.
package lambdas

import java.net.HttpURLConnection

class InvalidateListener(val kind: Int, private val connections: MutableSet<HttpURLConnection>) {
    operator fun invoke(connection: HttpURLConnection) {
        connections.add(connection)
    }
}
