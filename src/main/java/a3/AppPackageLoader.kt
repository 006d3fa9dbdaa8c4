// The per-row icon producer (app.ui.AppPackageLoader) as the split-tunnel rows call it.
package a3

import com.valtavo.peach.model.InstalledApp

@Suppress("UNCHECKED_CAST")
fun appPackageLoader(loader: Function2<*, *, *>, installedApp: InstalledApp, unused: Any?) =
    app.ui.AppPackageLoader(loader as suspend (String) -> Any?, installedApp)
