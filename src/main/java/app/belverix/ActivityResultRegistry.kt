package app.belverix

import activity.result.CallbackAndContract
import activity.result.LifecycleContainer
import android.os.Bundle

/**
 * The activity-result registry's bookkeeping as ActivityResultLifecycleObserver (androidx.activity's registry
 * observer, copied) keeps it: request codes by key and keys by request code, the callbacks of started keys, the
 * results waiting for a start (parsed, and raw in a Bundle), the keys launched, and each key's lifecycle observers.
 */
internal class ActivityResultRegistry {
    @JvmField val requestCodeToKey = mutableMapOf<Int, String>()
    @JvmField val keyToRequestCode = mutableMapOf<String, Int>()
    @JvmField val mKeyToCallback = mutableMapOf<String, CallbackAndContract<*>>()
    @JvmField val mParsedPendingResults = mutableMapOf<String, Any?>()
    @JvmField val mPendingResults = Bundle()
    @JvmField val launchedKeys = mutableListOf<String>()
    @JvmField val lifecycleObservers = mutableMapOf<String, LifecycleContainer>()
}
