/*
 * Runs one deferred callback, picked by kind, with startId as its integer argument: a
 * font-retrieval failure reason, a stop request for OpenVpnService, or a request code looked up in
 * ResultRegistry.
 */
package app.task

import android.util.Log
import androidx.core.content.res.ResourcesCompat.FontCallback
import app.belverix.ResultRegistry
import app.results.LaunchOptions
import com.valtavo.peach.service.OpenVpnService

class ActionRunner(val target: Any?, val startId: Int, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as FontCallback).onFontRetrievalFailed(startId)

            1 -> {
                val service = target as OpenVpnService
                // stopSelfResult returns false when startId is not the latest start of the
                // service, so the service keeps running and onServiceStopped is skipped.
                if (!service.stopSelfResult(startId)) {
                    Log.w("OpenConnect", "not stopping service due to startId mismatch")
                } else {
                    service.onServiceStopped()
                }
            }

            else -> {
                val registry = target as ResultRegistry
                // An unknown request code maps to no key, and the runnable then does nothing.
                val key = registry.codeToKey.get(startId) as String?
                if (key != null) {
                    val entry = registry.keyToCallback.get(key)
                    // With no registered callback, the pending entry is dropped and a null result
                    // is stored under the key instead.
                    if (entry?.callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedResults.put(key, null)
                    } else {
                        val callback = entry.callback
                        // The key is removed from launchedKeys first, so a second run for the same
                        // key finds it gone and does not call back again.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onActivityResult(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fixes kind 2, which routes to the registry branch.
     */
    constructor(
        target: ResultRegistry?,
        startId: Int,
        options: LaunchOptions?,
    ) : this(target, startId, 2)
}
