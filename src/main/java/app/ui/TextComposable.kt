/*
 * Renders text in one of three styles chosen by index: 0 is a label, 1 is a settings header, and
 * any other value is a settings subtitle.
 */
package app.ui

import androidx.compose.runtime.Composable

class TextComposable(val text: String, val flags: Int, val index: Int) {
	@Composable
	operator fun invoke() {
		when (index) {
			0 -> {
				LabelText(text)
			}
			1 -> {
				SettingsHeaderText(text)
			}
			else -> {
				SettingsSubtitleText(text)
			}
		}
	}
}
