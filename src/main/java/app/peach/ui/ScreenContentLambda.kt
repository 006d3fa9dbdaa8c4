/*
 * Wraps one of two composable calls as a Compose restart lambda that takes a Composer and changed
 * flags. Kind 0 calls loginScreen with a navigator, two view models and a flag. Kind 1 calls
 * RailItemButton. Both pass the stored flags, with bit 0 set, through updateChangedFlags, and the
 * changed argument is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.peach.ui

import androidx.compose.ui.Modifier
import app.nav.AppNavigator
import app.rail.RailItem
import app.rail.RailItemButton
import app.ui.loginScreen
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel

class ScreenContentLambda : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer?, kotlin.Int, kotlin.Unit> {
    private val kind: kotlin.Int
    /**
     * The slots are shared between kinds. For kind 1, model holds the RailItem, viewModel holds
     * onClick and loginViewModel holds the Modifier.
     */
    private val model: Any?
    private val viewModel: Any?
    private val loginViewModel: Any?
    private val flag: kotlin.Boolean
    private val flags: kotlin.Int

    private constructor(
        kind: kotlin.Int,
        model: Any?,
        viewModel: Any?,
        loginViewModel: Any?,
        flag: kotlin.Boolean,
        flags: kotlin.Int
    ) {
        this.kind = kind
        this.model = model
        this.viewModel = viewModel
        this.loginViewModel = loginViewModel
        this.flag = flag
        this.flags = flags
    }

    constructor(
        navigator: AppNavigator,
        viewModel: MainViewModel,
        loginViewModel: LoginViewModel,
        flag: Boolean,
        flags: Int
    ) : this(0, navigator, viewModel, loginViewModel, flag, flags)

    /**
     * Stores selected in flag and reorders the other arguments into the slots that invoke reads
     * for kind 1.
     */
    constructor(
        item: RailItem,
        selected: Boolean,
        onClick: (() -> Unit)?,
        modifier: Modifier,
        flags: Int
    ) : this(1, item, onClick, modifier, selected, flags)

    override fun invoke(composer: androidx.compose.runtime.Composer?, changed: kotlin.Int) {
        when (kind) {
            0 -> {
                // Bit 0 is ORed in before the update, so stored flags of 6 become 7.
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(flags or 1)
                loginScreen(
                    model as AppNavigator,
                    viewModel as MainViewModel,
                    loginViewModel as LoginViewModel,
                    flag,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                val updatedFlags = androidx.compose.runtime.updateChangedFlags(flags or 1)
                // The casts rely on the slot layout set by the kind 1 constructor; onClick may be
                // null.
                RailItemButton(
                    model as RailItem,
                    flag,
                    viewModel as (() -> Unit)?,
                    loginViewModel as Modifier,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
