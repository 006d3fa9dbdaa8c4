/*
 * Draws the ic_vpn drawable at 22 dp, tinted with the primary color from ColorsHolder.current.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valtavo.peach.R

object TintedIconContent {
	@Composable
	operator fun invoke() {
		// The SrcIn blend keeps the drawable's shape and alpha but replaces its colors with the
		// tint color.
		Image(
			painter = painterResource(R.drawable.ic_vpn),
			contentDescription = null,
			modifier = Modifier.size(22.dp),
			colorFilter = ColorFilter.tint(ColorsHolder.current.primary, BlendMode.SrcIn)
		)
	}
}
