/*
 * Singleton function that maps an installed app to its package name.
 */
package app.ui

import com.valtavo.peach.model.InstalledApp

object PackageNameMapper : (InstalledApp) -> String {
	override operator fun invoke(app: InstalledApp): String {
		return app.packageName
	}
}
