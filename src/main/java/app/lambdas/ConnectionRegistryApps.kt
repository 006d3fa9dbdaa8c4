package app.lambdas

import android.content.pm.PackageManager
import com.valtavo.peach.model.InstalledApp

/** ConnectionRegistry's package-name kind (26) with its result type: a package name → its InstalledApp. */
fun ConnectionRegistry(kind: Int, packageManager: PackageManager): ConnectionRegistry<InstalledApp> =
    ConnectionRegistry<InstalledApp>(kind, packageManager as Any)
