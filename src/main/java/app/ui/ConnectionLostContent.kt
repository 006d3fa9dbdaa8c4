/*
 * Lays out a connection-lost message in a column: a title, an explanation, and a full-width retry
 * button that runs the given action.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import reflect.types.AppButton
import ui.compose.Dimens

class ConnectionLostContent (
	val retryAction: () -> Unit,
	val focusRequester: FocusRequester,
	val flags: Int
) {
	@Composable
	fun ColumnScope.invoke() {
		Text("Connection Lost", color = ColorsHolder.current.primary, style = AppTypography.titleLarge)
		Text(
			"Please check your internet connection and try again.",
			color = ColorsHolder.current.secondary,
			style = AppTypography.bodyMedium
		)
		// The caller's focus requester is attached to the button, so the caller can request focus
		// on it once it is composed.
		AppButton(
			"Try Again",
			retryAction,
			Modifier
				.fillMaxWidth()
				.padding(Dimens.cardPadding)
				.focusRequester(focusRequester)
		)
	}
}
