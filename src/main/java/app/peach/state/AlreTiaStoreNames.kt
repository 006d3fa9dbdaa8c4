package app.peach.state

import android.content.pm.PackageManager
import app.alretia.AlreTiaStore

/** The stored packages still installed (loadAppsJob's name for AlreTiaStore.filterInstalledPackages). */
internal fun AlreTiaStore.loadExcluded(packageManager: PackageManager) = filterInstalledPackages(packageManager)
