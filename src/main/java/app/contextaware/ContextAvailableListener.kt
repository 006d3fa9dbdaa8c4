package app.contextaware

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.activity.BaseActivity

/** Runs once the activity has its context, before onCreate's body (where Hilt would inject). */
interface ContextAvailableListener : OnContextAvailableListener {
    fun onCreated(context: BaseActivity)

    override fun onContextAvailable(context: Context) = onCreated(context as BaseActivity)
}
