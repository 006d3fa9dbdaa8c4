/*
 * Collects launcher activities for the TV and phone launcher intents and drops this app's own
 * package. It maps and sorts the rest case-insensitively, then publishes the apps and exclusions
 * to the view model.
 */
package app.peach.state

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import app.lambdas.SingleArgLambda
import com.valtavo.peach.viewmodels.AlreTiaViewModel
import compat.ResolveInfoFlagsCompat

internal suspend fun loadAppsJob(viewModel: AlreTiaViewModel) {
    val packageManager = viewModel.context.packageManager
    val intents = listOf(
        Intent("android.intent.action.MAIN").addCategory("android.intent.category.LEANBACK_LAUNCHER"),
        Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER")
    )
    val resolved = ArrayList<ResolveInfo>()
    val iterator = intents.iterator()
    // Each intent is queried in turn, and the combined list is processed only once the iterator is
    // exhausted.
    while (true) {
        if (!iterator.hasNext()) {
            val filtered = resolved.asSequence().map(PackageNameMapper).filter { it != viewModel.context.packageName }
            val apps = filtered.map(SingleArgLambda(26, packageManager))
            val comparator = ComparatorAdapter(String.CASE_INSENSITIVE_ORDER, 0)
            val sortedApps = apps.sortedWith(comparator).toList()
            val excluded = viewModel.settings.loadExcluded(packageManager)
            viewModel.excludedState.value = excluded
            viewModel.launcherApps.value = sortedApps
            // The loading flag is cleared only after both lists are set, and refreshState runs
            // last so it sees the new values.
            viewModel.launcherAppsLoading.value = false
            viewModel.refreshState()
            return
        }
        val intent = iterator.next()
        // API 33 and up use the ResolveInfoFlags overload, while older versions pass flags 0.
        val activities = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.queryIntentActivities(intent, ResolveInfoFlagsCompat.queryFlags())
        } else {
            packageManager.queryIntentActivities(intent, 0)
        }
        resolved.addAll(activities)
    }
}
