/*
 * Suspends while the loader fetches data for the target app's package name, then stores the result
 * as the scope's state value.
 */
package app.ui

import androidx.compose.runtime.ProduceStateScope
import com.valtavo.peach.model.InstalledApp

class AppPackageLoader<T>(
	val packageLoader: suspend (String) -> T,
	val targetApp: InstalledApp
) : suspend (ProduceStateScope<T>) -> Unit {
	override suspend fun invoke(scope: ProduceStateScope<T>) {
		val packageName = targetApp.packageName
		scope.value = packageLoader(packageName)
	}
}
