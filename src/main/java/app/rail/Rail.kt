/*
 * Draws a fixed-width side navigation column with a logo, one button per entry in railItems, and
 * an optional account card pushed to the bottom. The current route goes through resolveRoute to
 * pick the highlighted entry, and only that entry receives the caller's FocusRequester. Clicking
 * an entry navigates to its id with shared pop-up options.
 */
package app.rail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.valtavo.peach.R
import ui.compose.Dimens
import ui.compose.FocusSurface
import ui.compose.TextStyles
import ui.compose.navItems

/**
 * Composition local holding a RailItem, null when nothing provides one.
 */
internal val LocalRailConfig = staticCompositionLocalOf<RailItem?> { null }

/**
 * The id doubles as the navigation route and as the suffix of the button's test tag.
 */
internal data class RailItem(val id: String, @DrawableRes val icon: Int, val label: String)

/**
 * List order is the top-to-bottom order of the buttons, and resolveRoute only accepts routes
 * matching one of these ids.
 */
internal val railItems = arrayListOf(
        RailItem("home", R.drawable.ic_nav_home, "Home"),
        RailItem("server", R.drawable.ic_nav_globe, "Locations"),
        RailItem("purchase", R.drawable.ic_nav_premium, "Premium"),
        RailItem("settings", R.drawable.ic_nav_gear, "Settings"))

@Composable
internal fun RailNavigation(route: String, account: RailAccount?, navController: NavHostController, focusRequester: FocusRequester, modifier: Modifier) {
    /**
     * For example, "speed_test" resolves to "settings", while an unrecognised route gives null and
     * so highlights "home"; since "home" is always in railItems, exactly one button is selected.
     */
    val selected = resolveRoute(route) ?: "home"
    /**
     * Horizontal padding is reduced by railGap because each child adds railGap back on both sides,
     * so children still sit railPadding from the edges.
     */
    Column(
        modifier = modifier.width(Dimens.railWidth).fillMaxHeight().background(navItems.bg)
            .padding(horizontal = Dimens.railPadding - Dimens.railGap, vertical = Dimens.railPadding).testTag("rail"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            // The logo's start padding adds railGap to match the inset of the buttons and card,
            // plus 2 dp.
            Image(painter = painterResource(navItems.logo), contentDescription = "Lumen", modifier = Modifier.padding(start = Dimens.railGap + 2.dp).width(110.dp).height(29.dp))
            Spacer(Modifier.height(28.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                railItems.forEach { item ->
                    val selectedState = item.id == selected
                    // Remembering the click lambda per controller and item keeps the same callback
                    // instance across recompositions.
                    val onClick = remember(navController, item) { { navController.navigate(item.id, app.nav.NavOptionsLambda.navOptionsPopUp) } }
                    // Only the selected button carries the FocusRequester, so requesting focus
                    // lands on the highlighted entry.
                    RailItemButton(item= item, selected= selectedState, onClick = onClick ,modifier = Modifier.padding(horizontal = Dimens.railGap)
                        .then(if (selectedState) Modifier.focusRequester(focusRequester) else Modifier).testTag("rail_" + item.id))
                }
            }
            // The weighted spacer takes the remaining height, which places the account card at the
            // bottom.
            Spacer(Modifier.weight(1f))
            account?.let {
                RailAccountCard(account= it, modifier = Modifier.padding(horizontal = Dimens.railGap))
            }
    }
}

@Composable
internal fun RailItemButton(item: RailItem, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val background = if (selected) navItems.selected else navItems.bg
    val iconTint = if (selected) navItems.accent else navItems.accentDim
    // A selected button keeps its selected colour when focused, so focus on it shows only through
    // the border; unselected buttons switch to the focus colour.
    FocusSurface(onClick, modifier.fillMaxWidth().height(Dimens.railItem),
        color = background,
        focusedColor = if (selected) navItems.selected else navItems.focus,
        focusBorderColor = navItems.focus,
        contentColor = iconTint) {
            Row(Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // No content description is set because the label text beside the icon names the
                // item.
                Image(painter = painterResource(item.icon), contentDescription = null, modifier = Modifier.size(20.dp), colorFilter = ColorFilter.tint(iconTint))
                Text(item.label, color = iconTint, maxLines = 1, style = TextStyles.railLabel)
            }
    }
}

@Composable
internal fun RailAccountCard(account: RailAccount, modifier: Modifier) {
    // Plan row is tinted accent for premium accounts; email and detail are each cut to one line
    // with an ellipsis.
    Column(modifier.fillMaxWidth().clip(RoundedCornerShape(Dimens.cardCorner)).background(navItems.card).padding(horizontal = 10.dp, vertical = 9.dp), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                val iconTint = if (account.isPremium) navItems.accent else navItems.muted
                Image(painter = painterResource(R.drawable.ic_nav_premium), contentDescription = null, modifier = Modifier.size(13.dp), colorFilter = ColorFilter.tint(iconTint))
                Text(account.planLabel, color = if (account.isPremium) navItems.accent else navItems.text, style = TextStyles.planLabel)
            }
            Text(account.email, color = navItems.text, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyles.caption)
            account.detail?.let { Text(it, color = navItems.muted, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyles.caption) }
    }
}

// Sub-screens of settings keep the Settings entry highlighted; unknown routes select nothing.
internal fun resolveRoute(route: String): String? = when (route) {
    "split_tunnel", "speed_test" -> "settings"
    else -> if (railItems.any { it.id == route }) route else null
}
