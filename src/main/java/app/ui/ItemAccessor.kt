package app.ui

import com.valtavo.peach.model.ChildRecyclerModel
import com.valtavo.peach.model.InstalledApp

class ItemAccessor(
	val kind: Int,
	val items: List<Any>
) : (Int) -> Any? {
	override fun invoke(position: Int) : Any? {
		// Every branch reads items[position]. Kind 1 then discards the item and returns null.
		return when (kind) {
			0 -> PackageNameMapper(items[position] as InstalledApp)
			1 -> {
				items[position]
				null
			}
			else -> (items[position] as ChildRecyclerModel).ipId
		}
	}
}
