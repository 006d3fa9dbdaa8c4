package app.lambdas

import android.content.pm.PackageManager
import com.valtavo.peach.model.InstalledApp

/** SingleArgLambda's package-name kind (26) with its result type: a package name → its InstalledApp. */
fun SingleArgLambda(kind: Int, packageManager: PackageManager): SingleArgLambda<InstalledApp> =
    SingleArgLambda<InstalledApp>(kind, packageManager as Any)
