/*
 * Runs one deferred action picked by kind, using target and arg: delivering a retrieved font,
 * adding a back-callback observer to an activity's lifecycle, finishing a scheduler job, clearing
 * a SpanStore, scheduling a profile install on the main looper, or running a wrapped Runnable and
 * then releasing its LockHolder.
 */
package app.task

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import androidx.core.content.res.ResourcesCompat.FontCallback
import app.belverix.BackCallbackWrapper
import androidx.activity.ComponentActivity
import app.belverix.BackDispatcherState
import app.profile.HandlerFactory
import app.profile.ProfileInstallRunnable
import app.span.SpanCleaner
import app.span.SpanStore
import app.storage.LockHolder
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.util.Random

class TaskRunner(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as FontCallback).onFontRetrieved(arg as Typeface)

            1 -> {
                val activity = target as ComponentActivity
                val state = arg as BackDispatcherState
                activity.lifecycle.addObserver(BackCallbackWrapper(state, activity))
            }

            // Passing false tells the job scheduler that the job needs no reschedule.
            2 -> (target as JobInfoSchedulerService).jobFinished(arg as JobParameters, false)

            3 -> SpanCleaner.clean(target as SpanStore, arg as LongSparseArray<*>)

            4 -> {
                // The install is posted to the main looper after 5000 plus nextInt(1000) ms, so
                // 5000 to 5999 ms; on API 28 and above the handler comes from HandlerFactory.
                val handler =
                    if (Build.VERSION.SDK_INT >= 28) {
                        HandlerFactory.create(Looper.getMainLooper())
                    } else {
                        Handler(Looper.getMainLooper())
                    }
                // run the install a few seconds later, with some random spread
                handler.postDelayed(
                    ProfileInstallRunnable(arg as Context, 0),
                    (Random().nextInt(maxOf(1000, 1)) + 5000).toLong(),
                )
            }

            else -> {
                val runnable = target as Runnable
                val hold = arg as LockHolder
                try {
                    // The lock is released in finally, so it is freed even if the runnable throws.
                    runnable.run()
                } finally {
                    hold.release()
                }
            }
        }
    }
}
