// androidx.core's font-loading callback under the names TaskRunner (kind 0) and ActionRunner (kind 0)
// post to it: a font retrieved, or its retrieval failed with a reason code.
package app.task

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

typealias FontCallback = ResourcesCompat.FontCallback

fun FontCallback.onTypefaceReady(typeface: Typeface) = onFontRetrieved(typeface)

fun FontCallback.onTypefaceFailed(reason: Int) = onFontRetrievalFailed(reason)
