// An asynchronous Handler (API 28), as TaskRunner kind 4 posts the delayed profile install with.
package app.profile

import android.os.Handler
import android.os.Looper

object HandlerFactory {
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}
