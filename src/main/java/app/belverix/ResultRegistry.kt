// Stand-in for the bookkeeping of androidx.activity's ActivityResultRegistry that ActionRunner's result
// delivery reads: request code → key, key → registered callback, results waiting for a callback, parsed
// results kept for a later registration, and the keys launched and not yet answered.
package app.belverix

import androidx.activity.result.ActivityResultCallback

class ResultRegistry {
    val codeToKey = HashMap<Int, String>()
    val keyToCallback = HashMap<String, CallbackEntry>()
    val pendingResults = HashMap<String, Any?>()
    val parsedResults = HashMap<String, Any?>()
    val launchedKeys = ArrayList<String>()

    class CallbackEntry(val callback: ActivityResultCallback<Any?>?)
}
