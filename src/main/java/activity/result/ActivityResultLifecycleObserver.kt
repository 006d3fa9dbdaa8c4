/*
 * Ties one registry key's callback to a lifecycle. On start it registers the callback with its
 * contract and hands over any results waiting for the key. On stop it unregisters the callback,
 * and on destroy it forgets the key. It reads and edits the registry's shared state directly: the
 * callback map, the already parsed pending results, the bundle of raw ActivityResult objects, the
 * launched-keys set, both request-code maps and the per-key observer containers.
 */
package activity.result

import androidx.activity.result.ActivityResultCallback
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.belverix.ActivityResultRegistry
import app.contract.ResultContract
import app.helpers.TextUtils
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * Registers the callback for a key while started and drops the key's pending results
 * and lifecycle observers once destroyed.
 */
internal class ActivityResultLifecycleObserver<I, O>(
    @JvmField val registry: ActivityResultRegistry,
    @JvmField val key: String,
    @JvmField val callback: ActivityResultCallback<O>,
    @JvmField val contract: ResultContract<I, O>
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        val callbacks = registry.mKeyToCallback
        val pendingResults = registry.mParsedPendingResults
        val pendingResultsBundle = registry.mPendingResults
        if (Lifecycle.Event.ON_START == event) {
            callbacks[key] = CallbackAndContract(callback, contract)
            // An already parsed result is removed before the callback runs, so it is handed over
            // once.
            if (pendingResults.containsKey(key)) {
                @Suppress("UNCHECKED_CAST") val parsedPendingResult = pendingResults[key] as O
                pendingResults.remove(key)
                callback.onActivityResult(parsedPendingResult)
            }
            // A raw ActivityResult kept in the bundle still has to go through contract.parseResult
            // to become O. Both kinds of pending result can be delivered on the same start.
            val activityResult: ActivityResult? =
                BundleCompat.getParcelable(
                    pendingResultsBundle,
                    key, Parcelable::class.java
                ) as ActivityResult?
            activityResult?.let {
                pendingResultsBundle.remove(key)
                callback.onActivityResult(contract.parseResult(it.data, it.resultCode))
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            // From stop until the next ON_START, the key has no entry in the callback map.
            callbacks.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            // A key still in launchedKeys keeps its request-code mapping. Otherwise the
            // key-to-code entry is removed and, if one existed, the code-to-key entry as well.
            if (!registry.launchedKeys.contains(key)) {
                registry.keyToRequestCode.remove(key)?.let { requestCode ->
                    registry.requestCodeToKey.remove(requestCode)
                }
            }
            callbacks.remove(key)
            // Results that were never delivered by the time of destroy are logged and then
            // discarded.
            if (pendingResults.containsKey(key)) {
                Log.w(
                    "ActivityResultRegistry", TextUtils
                        .concat("Dropping pending result for request ", key, ": ")
                        .append(pendingResults[key]).toString()
                )
                pendingResults.remove(key)
            }
            if (pendingResultsBundle.containsKey(key)) {
                Log.w(
                    "ActivityResultRegistry", "Dropping pending result for request " + key
                            + ": " + BundleCompat.getParcelable(
                        pendingResultsBundle,
                        key, Parcelable::class.java
                    ) as ActivityResult?
                )
                pendingResultsBundle.remove(key)
            }
            // Every observer stored for this key, this one included, is detached from its
            // lifecycle before the container itself is dropped.
            val wrappedLifecycle = registry.lifecycleObservers[key]
            if (wrappedLifecycle != null) {
                for (observer in wrappedLifecycle.observers) {
                    wrappedLifecycle.lifecycle.removeObserver(observer)
                }
                wrappedLifecycle.observers.clear()
                registry.lifecycleObservers.remove(key)
            }
        }
    }
}
