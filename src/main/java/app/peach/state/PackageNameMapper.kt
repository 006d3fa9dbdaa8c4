package app.peach.state

import android.content.pm.ResolveInfo

/** A launcher activity's package name (loadAppsJob maps the resolved activities with it). */
object PackageNameMapper : (ResolveInfo) -> String {
    override fun invoke(info: ResolveInfo): String = info.activityInfo.packageName
}
