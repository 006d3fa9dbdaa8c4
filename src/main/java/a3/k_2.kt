// The per-row icon producer (app.ui.AppPackageLoader) under its obfuscated name.
package a3

import com.valtavo.peach.model.InstalledApp

@Suppress("UNCHECKED_CAST")
fun k_2(loader: Function2<*, *, *>, installedApp: InstalledApp, unused: Any?) =
    app.ui.AppPackageLoader(loader as suspend (String) -> Any?, installedApp)
