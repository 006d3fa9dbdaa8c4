package app.prefs

import android.content.Context
import android.app.Activity
import java.io.File

class ContextAction(
    private val ctx: Context,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 only builds the preferences file path and never touches disk. Kinds 1 and 2 finish
     * the screen when the context is an Activity and otherwise do nothing. Every other
     * kind gives null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> File(ctx.applicationContext.filesDir, "datastore/user_preferences.pb")
        1, 2 -> {
            (ctx as? Activity)?.finish(); Unit
        }
        else -> null
    }
}
