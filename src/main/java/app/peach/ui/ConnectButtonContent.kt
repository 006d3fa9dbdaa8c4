/*
 * Draws the connect button's face inside a Box. It shows an image chosen by connection state, and
 * when animated is true it lays a looping Lottie animation over it. Both layers use the same
 * fill-size modifier, so the animation covers the image exactly.
 */
package app.peach.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.peach.ui.theme.peachTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valtavo.peach.R

class ConnectButtonContent(
    private val connected: Boolean,
    private val animated: Boolean
) {
    @Composable
    fun invoke(scope: BoxScope) {
        // When connected, the image comes from a fixed resource id. Otherwise it uses the theme's
        // connectIcon, so only the disconnected look follows the theme.
        val painter = painterResource(if (connected) 2131231131 else peachTheme.connectIcon)
        // The description names the action a tap would take, not the current state.
        val label = if (connected) "Disconnect" else "Connect"
        val modifier = Modifier.fillMaxSize()
        Image(
            painter = painter,
            contentDescription = label,
            modifier = modifier
        )
        if (animated) {
            // The composition loads asynchronously. Until it arrives, LottieAnimation receives
            // null and draws nothing, so only the image shows.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.connecting))
            LottieAnimation(
                composition = composition,
                modifier = modifier,
                iterations = LottieConstants.IterateForever
            )
        }
    }
}
