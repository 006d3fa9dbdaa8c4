package app.contract

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * androidx.activity's ActivityResultContract as ActivityResultLifecycleObserver (the registry's observer, copied)
 * takes it: parseResult with the data first.
 */
abstract class ResultContract<I, O> : ActivityResultContract<I, O>() {
    fun parseResult(intent: Intent?, resultCode: Int): O = parseResult(resultCode, intent)
}
