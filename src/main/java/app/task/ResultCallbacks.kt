// androidx.activity's result callback under the name ActionRunner delivers a result with.
package app.task

import androidx.activity.result.ActivityResultCallback

fun <O> ActivityResultCallback<O>.onResult(result: O) = onActivityResult(result)
