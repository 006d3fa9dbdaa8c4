// Stand-in for an androidx.activity result callback, used by PeachHelper.onEvent: a host registers it for an activity result.
package callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

interface ResultCallback : ActivityResultCallback<ActivityResult> {
    fun onEvent(it: Any?)

    override fun onActivityResult(result: ActivityResult) = onEvent(result)
}
