/*
 * Draws a full-screen background in one of two styles chosen by variant. One is a radial orange
 * gradient with a fixed image, and the other shows the logo resource from ColorsHolder.current.
 * FULL and ICON are shared instances, and any variant other than 0 draws the logo style.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

class PaddedContent(val variant: Int) {
	@Composable
	operator fun invoke(paddingValues: PaddingValues) {
		// The check compares against FULL's variant, so a PaddedContent(0) built elsewhere also
		// draws the full style.
		if (variant == FULL.variant) {
			FullContent(paddingValues)
		} else {
			IconContent(paddingValues)
		}
	}

	@Composable
	private fun FullContent(padding: PaddingValues) {
		// The padding modifier is built but not applied
		Modifier.padding(padding)
		// The gradient is centered at (100, 100) pixels with a 1200-pixel radius, so it spreads
		// outward from near the top-left corner.
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(
					Brush.radialGradient(
						colors = listOf(Color(0xFFEE9F36), Color(0xFFEF652E), Color(0xFFEF4C2A)),
						center = Offset(100.0f, 100.0f),
						radius = 1200.0f
					)
				)
		) {
			Column(modifier = Modifier.fillMaxSize()) {
				Image(painter = painterResource(2131231142), contentDescription = "")
			}
		}
	}

	@Composable
	private fun IconContent(padding: PaddingValues) {
		// The padding modifier is built but not applied
		Modifier.padding(padding)
		Column(modifier = Modifier.fillMaxSize()) {
			// The logo resource is read from ColorsHolder.current at this point in composition, so
			// it follows whatever value is provided there.
			Image(painter = painterResource(ColorsHolder.current.logoRes), contentDescription = "")
		}
	}

	companion object {
		val FULL = PaddedContent(0)
		val ICON = PaddedContent(1)
	}
}
