/*
 * Composable body whose kind picks the screen to draw from three untyped values cast at call time.
 * Kind 0 passes them to BelveRixOwnerScreen as navigator and view models, and any other kind hands
 * them to a separate composable. Both branches skip the whole group when nothing relevant changed.
 */
package app.nav

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.screens.BelveRixOwnerScreen
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel

class MainScreenContent(
    private val mainViewModel: Any,
    private val loginViewModel: Any,
    private val content: Any,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Skips only when the bits masked by 0xb equal 2 and the composer allows skipping; for
            // example changed = 2 skips, while changed = 3 recomposes.
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Kind 0 shows BelveRixOwnerScreen with the navigator and both view models.
                BelveRixOwnerScreen(
                    584,
                    composer,
                    content as AppNavigator,
                    loginViewModel as LoginViewModel,
                    mainViewModel as MainViewModel,
                )
            }
            else -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                p0.g0_2.a(
                    mainViewModel as p0.u,
                    loginViewModel as p0.Y_2,
                    content as ComposableLambda,
                    composer,
                    72,
                )
            }
        }
    }
}
