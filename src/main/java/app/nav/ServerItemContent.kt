/*
 * Composable bodies for the server screens, chosen by kind. Kind 0 shows the payment route and
 * starts package loading, kind 1 shows the server list route and starts server list loading, and
 * other kinds draw one city row. For a row, models is the list of ChildRecyclerModel, loginModel
 * is the FocusRequester for the first row, callback is the ListItem for clicks and the second
 * argument is the row index.
 */
package app.nav

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import app.common.ItemAction
import app.common.ItemContent
import app.common.ListItem
import app.rail.ServerItem
import app.routes.ServerListRoute
import ui.compose.Dimens
import app.ui.ListItemCard
import com.valtavo.peach.model.ChildRecyclerModel
import com.valtavo.peach.viewmodels.LoginViewModel
import com.valtavo.peach.viewmodels.MainViewModel
import com.valtavo.peach.viewmodels.PaymentViewModel
import reflect.types.ComposeUtils

class ServerItemContent : Function4<Any, Any, Composer, Any, Unit> {
    private val kind: Int
    private val callback: Any
    private val models: Any
    private val loginModel: Any

    constructor(callback: AppNavigator, models: MainViewModel, loginModel: LoginViewModel) {
        this.kind = 1
        this.callback = callback
        this.models = models
        this.loginModel = loginModel
    }

    /**
     * Kinds other than 1 can only come from this constructor; the fields' real types are checked
     * only by the casts in invoke.
     */
    constructor(models: Any, loginModel: Any, callback: Any, kind: Int) {
        this.kind = kind
        this.models = models
        this.loginModel = loginModel
        this.callback = callback
    }

    override fun invoke(receiver: Any, index: Any, composer: Composer, flags: Any) {
        when (kind) {
            0 -> {
                val viewModel = models as PaymentViewModel
                // The effect key is Unit on every pass, so it never changes between
                // recompositions.
                compose.ComposeEffects.LaunchedEffect(composer, { PaymentLaunchCoroutine(viewModel).run() }, Unit)
                ComposeUtils.PaymentScreenRoute(
                    viewModel,
                    loginModel as LoginViewModel,
                    callback as AppNavigator,
                    composer,
                    584,
                )
            }
            1 -> {
                val viewModel = models as MainViewModel
                compose.ComposeEffects.LaunchedEffect(composer, { MainLaunchCoroutine(viewModel).run() }, Unit)
                ServerListRoute(
                    584,
                    composer,
                    callback as AppNavigator,
                    loginModel as LoginViewModel,
                    viewModel,
                )
            }
            else -> {
                val position = index as Int
                val changedFlags = flags as Int
                // If the caller left the index bits (0x70) unset, the composer is asked whether
                // the index changed, and 32 or 16 is ORed in.
                val dirty = if ((changedFlags and 0x70) == 0) {
                    changedFlags or (if (composer.changed(position)) 32 else 16)
                } else {
                    changedFlags
                }
                // Skips the row only when the masked flags equal 144 and skipping is allowed; for
                // example flags 128 with an unchanged index give dirty 128 or 16 = 144, so the row
                // is skipped.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Throws if position is outside the list or the element is not a
                // ChildRecyclerModel.
                val childData = (models as List<*>)[position] as ChildRecyclerModel
                // The 8.8.8.8 entry is shown as the premium item.
                val isBest = childData.serverIp == "8.8.8.8"
                val cityName = childData.cityName
                // The premium match wins over the fast and free flags, and a server that is
                // neither fast nor free is also labelled Premium.
                val subtitle = when {
                    isBest -> "Premium"
                    childData.isFast && childData.isFree -> "Fast · Free"
                    childData.isFast -> "Fast"
                    childData.isFree -> "Free"
                    else -> "Premium"
                }
                // Free-only and plain servers get no icon.
                val icon = when {
                    isBest -> ServerItem.best
                    childData.isFast -> ServerItem.fast
                    else -> null
                }
                // Only the first row attaches the focus requester; every row gets a test tag from
                // its ipId, for example ipId 7 gives city_7.
                val modifier = Modifier
                    .padding(Dimens.cityPadding)
                    .then(if (position == 0) Modifier.focusRequester(loginModel as FocusRequester) else Modifier)
                    .testTag("city_" + childData.ipId)
                composer.startReplaceableGroup(511388516)
                val callback = callback as ListItem
                // The click handler is rebuilt only when the ListItem or the row model changed or
                // nothing is remembered yet; otherwise the stored ItemAction is reused across
                // recompositions.
                val changed = composer.changed(callback) or composer.changed(childData)
                var onClick = composer.rememberedValue()
                if (changed || onClick == Composer.Empty) {
                    onClick = ItemAction(11, callback, childData)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                ListItemCard(
                    cityName,
                    onClick as () -> Unit,
                    modifier,
                    subtitle,
                    composableLambda(composer, -59067255, true, ItemContent(11, childData)),
                    icon,
                    0L,
                    0L,
                    0L,
                    0L,
                    false,
                    null,
                    0.0F,
                    null,
                    composer,
                    24576,
                    0,
                    16320,
                )
            }
        }
    }
}
