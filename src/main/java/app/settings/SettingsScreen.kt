/*
 * Draws a two-pane settings screen: on the left, a scrollable list with one row per SettingItem
 * entry, and on the right, a details pane for whichever item has focus. Focus drives the state.
 * Each row reports that it gained focus through onFocusedItemChange, and the caller passes that
 * item back as focusedItem. That value picks the details content and decides which row carries
 * initialFocus. Protocol has its own focus path: two FocusRequesters created in SettingsScreen are
 * shared with SettingsItemDetails, so right moves from the Protocol row to the first option and
 * left moves from any option back to the row. Other rows hand clicks to
 * controller.onSettingSelected, while option rows call controller.selectProtocol.
 */
package app.settings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.speedtest.ui.TestAvailability
import components.ActionHint
import components.ChoiceRow
import components.ScreenTitle
import kotlinx.coroutines.launch
import ui.compose.AppTextStyles
import ui.compose.ChoiceColors
import ui.compose.Dimens
import ui.compose.ThemePreviewColors
import ui.compose.appColors
import widgets.SettingsRow
import widgets.formatMbps
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Body text limited to 80% of the parent's width, so long descriptions wrap before reaching the
 * pane's edge.
 */
@Composable
fun subtitleText(text: String) = Text(
    text,
    modifier = Modifier.fillMaxWidth(.8f),
    color = appColors().secondaryText,
    style = AppTextStyles.body,
)

@Composable
fun headerText(text: String) = Text(
    text,
    color = appColors().primaryText,
    style = AppTextStyles.title,
)

/**
 * Draws a pill-shaped bar: the corner radius is half the height, so the ends are fully round. For
 * example, a 4.dp bar gets 2.dp corners.
 */
@Composable
fun ColorBox(color: Color, widthFraction: Float, height: Dp) {
    Box(
        modifier = Modifier
            .fillMaxWidth(widthFraction)
            .height(height)
            .clip(RoundedCornerShape(height / 2))
            .background(color)
    )
}

/**
 * Keys are the three link items. A lookup for any other item returns null, which the details pane
 * shows as an empty subtitle.
 */
val linkUrls = mapOf(
    SettingItem.Terms to "https://nimbus.example/term/",
    SettingItem.Privacy to "https://nimbus.example/privacy-policy/",
    SettingItem.Support to "https://nimbus.example/support/",
)

/**
 * focusedItem is owned by the caller. initialFocus is attached only to the row equal to
 * focusedItem, so requesting it lands on the current item. The opt-in is needed for the
 * bringIntoViewRequester API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SettingsScreen(
    model: SettingsModel,
    focusedItem: SettingItem,
    onFocusedItemChange: (SettingItem) -> Unit,
    controller: SettingsController,
    initialFocus: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // Both requesters are remembered so the same instances survive recomposition and stay valid
    // for the details pane's left and right links.
    val protocolRowFocus = remember { FocusRequester() }
    val protocolOptionsFocus = remember { FocusRequester() }
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = Dimens.screenPaddingH, top = 22.dp, end = Dimens.screenPaddingH, bottom = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        Column(
            modifier = Modifier
                .width(380.dp)
                .fillMaxHeight()
        ) {
            // Half the item padding is used for the title's start, the list's top and each row's
            // sides, so the title lines up with the rows.
            val halfItemPadding = Dimens.itemPadding / 2
            ScreenTitle("Menu", Modifier.padding(start = halfItemPadding, bottom = 8.dp))
            val scrollState = rememberScrollState()
            val scope = rememberCoroutineScope()
            // Extra room kept visible around a row when it is scrolled into view
            val scrollMargin = with(LocalDensity.current) { (Dimens.itemSpacing + 6.dp).toPx() }
            // The weight takes whatever height the title leaves, which gives verticalScroll a
            // bounded height and lets the fade overlay align to the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(top = halfItemPadding, bottom = 14.dp)
                        .testTag("settings_list")
                ) {
                    // Each entry remembers its own requester and height. These are keyed by call
                    // position inside the loop, so they stay paired with the right item only while
                    // the entry order does not change.
                    SettingItem.entries.forEach { item ->
                        val bringIntoViewRequester = remember { BringIntoViewRequester() }
                        // Holds the row's height in pixels, refreshed on every layout. It starts
                        // at 0 until the first layout, and the bring-into-view rectangle reads it.
                        val itemHeight = remember { mutableFloatStateOf(0f) }
                        val focusModifier = Modifier
                            .padding(horizontal = halfItemPadding)
                            .bringIntoViewRequester(bringIntoViewRequester)
                            .onGloballyPositioned { itemHeight.floatValue = it.size.height.toFloat() }
                            .onFocusChanged { state ->
                                if (state.isFocused) {
                                    // The screen reports focus before scrolling, so the details
                                    // pane switches even if the scroll does not finish. Suppose a
                                    // row is 60px tall and scrollMargin is 30px. The rectangle
                                    // then runs from -30 to 90 in the row's own coordinates, so
                                    // the scroll leaves 30px of space above and below the row. Its
                                    // width of 0 to 1 matters little, since the list only scrolls
                                    // vertically.
                                    onFocusedItemChange(item)
                                    // bringIntoView suspends, so it runs in the composition's
                                    // coroutine scope instead of inside the focus callback.
                                    scope.launch {
                                        bringIntoViewRequester.bringIntoView(
                                            Rect(0f, -scrollMargin, 1f, itemHeight.floatValue + scrollMargin)
                                        )
                                    }
                                }
                            }
                            .then(if (item == focusedItem) Modifier.focusRequester(initialFocus) else Modifier)
                        // The Protocol row always carries protocolRowFocus, so the options can
                        // point left to it. The right link to the options is set only while
                        // Protocol is focusedItem, because the option list is composed only then.
                        val protocolModifier = if (item == SettingItem.Protocol) {
                            Modifier
                                .focusRequester(protocolRowFocus)
                                .then(
                                    if (focusedItem == SettingItem.Protocol) {
                                        Modifier.focusProperties { right = protocolOptionsFocus }
                                    } else {
                                        Modifier
                                    }
                                )
                        } else {
                            Modifier
                        }
                        val rowModifier = focusModifier.then(protocolModifier).testTag("settings_${item.name}")
                        // Gives the row's secondary text, or null for items without a summary. For
                        // Account, a blank email also gives null.
                        val value = when (item) {
                            SettingItem.Account -> if (model.email.isBlank()) null else model.email
                            SettingItem.Protocol -> model.protocol.label
                            SettingItem.SplitTunneling -> splitTunnelingSummary(model)
                            // The date uses day, short month name and four-digit year, with a
                            // fixed English locale so month names do not follow the device
                            // language. It is shown after the download speed. The row has no value
                            // until a test result exists.
                            SettingItem.SpeedTest -> model.lastSpeedTest?.let { result ->
                                val date = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(Date(result.testedAtMillis))
                                "${formatMbps(result.downloadMbps)} Mbps \u00b7 $date"
                            }
                            else -> null
                        }
                        // Only the two on/off items get a toggle. Every other item gets an empty
                        // lambda.
                        val trailingContent: @Composable () -> Unit = when (item) {
                            SettingItem.AutoConnect -> ({ SettingToggle(model.autoConnect) })
                            SettingItem.DarkMode -> ({ SettingToggle(model.darkMode) })
                            else -> ({})
                        }
                        val onClick: () -> Unit = {
                            if (item == SettingItem.Protocol) scope.launch {
                                // Protocol opens nothing through the view model. OK moves focus
                                // into the option list, which is composed only while Protocol is
                                // the focusedItem: a click without the row's focus makes it so
                                // first, and the focus moves once that frame is composed.
                                onFocusedItemChange(item)
                                // The frame callback suspends until the next frame, after the
                                // recomposition that attaches protocolOptionsFocus to the first
                                // option.
                                withFrameNanos { }
                                protocolOptionsFocus.requestFocus()
                            } else {
                                // Every item other than Protocol is handled by the controller.
                                controller.onSettingSelected(item)
                            }
                        }
                        SettingsRow(
                            item.label,
                            onClick,
                            rowModifier,
                            value,
                            { SettingIcon(item) },
                            trailingContent,
                        )
                    }
                    // The version caption sits inside the scrolling column, so it is reached only
                    // after the last row.
                    Text(
                        text = "Version ${model.versionName}",
                        modifier = Modifier.padding(start = Dimens.itemPadding, top = 6.dp),
                        color = appColors().tertiaryText,
                        style = AppTextStyles.caption,
                    )
                }
                // Fades the bottom edge while more rows are below
                if (scrollState.value < scrollState.maxValue) {
                    // When the list fits on screen, both value and maxValue are 0, so no fade is
                    // drawn. At the bottom of the list, value equals maxValue and the fade
                    // disappears.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(36.dp)
                            .background(Brush.verticalGradient(listOf(Color.Transparent, appColors().background)))
                    )
                }
            }
        }
        // The details pane takes the remaining width. It receives protocolOptionsFocus as
        // firstProtocolFocus, so the row's right link and the first option share the same
        // requester.
        SettingsItemDetails(
            focusedItem,
            model,
            controller,
            protocolOptionsFocus,
            protocolRowFocus,
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(top = 46.dp),
        )
    }
}

/**
 * The order of checks matters: "Off" wins over any count, and a count of 0 wins over the mode. For
 * example, enabled with 3 apps and the only-mode off gives "3 apps bypass the VPN", while 1 app
 * gives "1 app bypasses the VPN". The same text appears both as the row value and in the details
 * pane.
 */
fun splitTunnelingSummary(model: SettingsModel): String {
    val count = model.alreTiaCount
    // The singular form applies only when the count is exactly 1. The label goes unused in the Off
    // and zero branches.
    val label = if (count == 1) "1 app" else "$count apps"
    return when {
        !model.alreTiaEnabled -> "Off"
        count == 0 -> "On, no apps selected"
        model.alreTiaOnlyMode -> "VPN only for $label"
        count == 1 -> "$label bypasses the VPN"
        else -> "$label bypass the VPN"
    }
}

/**
 * Renders one block per focused item, reading the model directly, so the pane recomposes whenever
 * focus or the model changes.
 */
@Composable
fun SettingsItemDetails(
    focusedItem: SettingItem,
    model: SettingsModel,
    controller: SettingsController,
    firstProtocolFocus: FocusRequester,
    protocolRowFocus: FocusRequester,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        when (focusedItem) {
            SettingItem.Account -> {
                headerText(if (model.email.isBlank()) "Account" else model.email)
                // The plan detail and its separator are appended only when planDetail is non-null.
                // Otherwise the subtitle is the plan label alone.
                subtitleText("${model.planLabel}${model.planDetail?.let { " · $it" } ?: ""}")
                ActionHint(
                    if (model.isPremium) "Press OK to see plans and extend your subscription"
                    else "Press OK to upgrade to Premium"
                )
            }

            SettingItem.Protocol -> {
                headerText("Protocol")
                subtitleText("Press right to choose. Changes apply on the next connection.")
                Column(
                    modifier = Modifier.padding(top = 6.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // Only the first option holds firstProtocolFocus, the target of the Protocol
                    // row's right link. Every option points left back to the row, so left from any
                    // option returns there. An option shows as chosen when it equals
                    // model.protocol.
                    VpnProtocol.entries.forEachIndexed { index, protocol ->
                        val optionModifier = Modifier
                            .padding(Dimens.itemPadding / 2)
                            .then(if (index == 0) Modifier.focusRequester(firstProtocolFocus) else Modifier)
                            .focusProperties { left = protocolRowFocus }
                            .testTag("protocol_${protocol.name}")
                        ChoiceRow(
                            protocol.label,
                            protocol == model.protocol,
                            { controller.selectProtocol(protocol) },
                            optionModifier,
                            protocol.badge,
                        )
                    }
                }
            }

            SettingItem.SplitTunneling -> {
                headerText("Split Tunneling")
                subtitleText("Choose which apps use the VPN: let selected apps bypass it, or use the VPN only for selected apps.")
                subtitleText(splitTunnelingSummary(model))
                ActionHint(if (model.isPremium) "Press OK to choose apps" else "Premium feature · Press OK to upgrade")
            }

            SettingItem.SpeedTest -> {
                headerText("Speed Test")
                subtitleText("Measures ping, download and upload through the VPN over OpenConnect, then lets you send the result to Nimbus as proof of your connection speed.")
                Column(
                    modifier = Modifier.padding(top = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                    Text(
                        text = "Last VPN test",
                        color = appColors().secondaryText,
                        style = AppTextStyles.label,
                    )
                    // Shows a fallback text when no result has been stored yet.
                    Text(
                        text = model.lastSpeedTest?.formatSummary(true)
                            ?: "No VPN test on this TV yet",
                        modifier = Modifier.fillMaxWidth(.9f),
                        color = appColors().tertiaryText,
                        style = AppTextStyles.body,
                    )
                    // The "Without VPN" heading and summary appear only when a baseline result
                    // exists.
                    model.lastBaseline?.let { baseline ->
                        Text(
                            text = "Without VPN",
                            modifier = Modifier.padding(top = 3.dp),
                            color = appColors().secondaryText,
                            style = AppTextStyles.label,
                        )
                        Text(
                            text = baseline.formatSummary(true),
                            modifier = Modifier
                                .fillMaxWidth(.9f)
                                .testTag("settings_speedtest_baseline"),
                            color = appColors().tertiaryText,
                            style = AppTextStyles.body,
                        )
                    }
                }
                // The accent-coloured note appears only when the availability provides a comment.
                val availability = model.speedTestAvailability
                availability.comment?.let { comment ->
                    Text(
                        text = comment,
                        modifier = Modifier
                            .fillMaxWidth(.9f)
                            .padding(top = 4.dp)
                            .testTag("settings_speedtest_comment"),
                        color = appColors().accent,
                        style = AppTextStyles.body,
                    )
                }
                ActionHint(
                    when (availability) {
                        TestAvailability.Available -> "Press OK to start a test"
                        TestAvailability.VpnOff -> "Press OK to test without the VPN"
                        TestAvailability.NotOpenConnect -> "Connect with OpenConnect to start a test"
                    }
                )
            }

            // The hint always names the opposite of the current state, since OK toggles the
            // setting.
            SettingItem.AutoConnect -> {
                headerText("Auto Connect")
                subtitleText("Connects to your last location as soon as Nimbus opens.")
                subtitleText("Currently ${if (model.autoConnect) "on" else "off"}.")
                ActionHint("Press OK to turn ${if (model.autoConnect) "off" else "on"}")
            }

            SettingItem.DarkMode -> {
                headerText("Dark Mode")
                subtitleText("Dark backgrounds are easier on the eyes in a living room, so Dark Mode is on by default on this TV.")
                Row(
                    modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Exactly one card is selected, because the two flags are model.darkMode and
                    // its negation.
                    optionCard("Dark (default)", ChoiceColors.dark, model.darkMode)
                    optionCard("Light", ChoiceColors.light, !model.darkMode)
                }
                subtitleText("Currently ${if (model.darkMode) "on" else "off"}.")
                // The hint names the theme that OK would switch to, which is the opposite of the
                // current one.
                ActionHint("Press OK to switch to the ${if (model.darkMode) "light" else "dark"} theme")
            }

            // The three link items share one layout. A missing address shows an empty subtitle
            // instead of failing.
            SettingItem.Terms, SettingItem.Privacy, SettingItem.Support -> {
                headerText(focusedItem.label)
                val url = linkUrls[focusedItem]
                subtitleText(url ?: "")
                ActionHint("Press OK to open it, or to get a code you can scan with your phone")
            }

            // A blank email falls back to a generic phrase, so the sentence stays whole.
            SettingItem.Logout -> {
                headerText("Logout")
                subtitleText(
                    "Signs ${model.email.ifBlank { "this account" }} out on this TV and " +
                            "disconnects the VPN."
                )
                ActionHint("Press OK to log out")
            }

            else -> Unit
        }
    }
}

// Small preview of a theme: a sidebar of bars beside a content area
@Composable
fun optionCard(title: String, colors: ThemePreviewColors, selected: Boolean) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The border is always drawn, just transparent when not selected, so selecting a card
        // never changes its size.
        Row(
            modifier = Modifier
                .width(110.dp)
                .clip(RoundedCornerShape(7.dp))
                .background(colors.background)
                .border(1.5.dp, if (selected) appColors().accent else Color.Transparent, RoundedCornerShape(7.dp))
                .padding(7.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // A fixed 26 by 46 dp sidebar holds one header bar and two item bars, stacked from the
            // top.
            Column(
                modifier = Modifier
                    .width(26.dp)
                    .height(46.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colors.sidebar)
                    .padding(4.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                ColorBox(colors.sidebarHeader, 1f, 4.dp)
                ColorBox(colors.sidebarItem, 1f, 4.dp)
                ColorBox(colors.sidebarItem, 1f, 4.dp)
            }
            // The content column takes the remaining width: 110 minus 2×7 padding, minus the 26
            // sidebar, minus 5 spacing, which leaves 65dp. Its bars are pushed to the bottom of
            // the 46dp height.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(46.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Bottom)
            ) {
                ColorBox(colors.title, 0.7f, 5.dp)
                ColorBox(colors.subtitle, 0.5f, 4.dp)
                ColorBox(colors.accent, 1f, 12.dp)
            }
        }
        // The caption turns to the accent colour when selected, matching the card's border.
        Text(
            text = title,
            color = if (selected) appColors().accent else appColors().secondaryText,
            style = AppTextStyles.label,
        )
    }
}
