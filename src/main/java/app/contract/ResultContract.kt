package app.contract

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * androidx.activity's ActivityResultContract as ActivityResultLifecycleObserver (the registry's observer, copied)
 * takes it: parseResult with the data first. Its companion holds boundsOf(offset, size), which the settings focus
 * handler calls under this name (ComposeUtils' companion has it).
 */
abstract class ResultContract<I, O> : ActivityResultContract<I, O>() {
    fun parseResult(intent: Intent?, resultCode: Int): O = parseResult(resultCode, intent)

    companion object {
        fun boundsOf(offset: Long, size: Long) = app.helpers.ComposeUtils.boundsOf(offset, size)
    }
}
