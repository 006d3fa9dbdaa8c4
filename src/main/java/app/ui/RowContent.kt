/*
 * Shows a toggle row for the checked flag, passing null as its second argument.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class RowContent(
	val checked: Boolean,
	val flags: Int
) {
	@Composable
	fun RowScope.invoke() {
		ToggleRow(checked, null)
	}
}
