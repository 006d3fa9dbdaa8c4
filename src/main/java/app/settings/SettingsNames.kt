// Names the settings screen and its loader use, on the existing classes: the view model's stored preferences,
// the screen's row spacing, its icon and toggle.
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valtavo.peach.datastore.PeachPreferences
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.first
import ui.compose.Dimens

/** The stored preferences as they are now. */
suspend fun LoginViewModel.loadPreferences(): PeachPreferences = userPreferences.data.first()

val Dimens.itemSpacing: Dp get() = 8.dp

@Composable
fun SettingIcon(item: SettingItem) = Image(painterResource(item.iconRes), null, Modifier.size(24.dp))

@Composable
fun SettingToggle(checked: Boolean) = Switch(checked, onCheckedChange = null)
