package compat

import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

/** The flags object API 33's queryIntentActivities takes: no flags. */
object ResolveInfoFlagsCompat {
    @RequiresApi(33)
    fun queryFlags(): PackageManager.ResolveInfoFlags = PackageManager.ResolveInfoFlags.of(0L)
}
