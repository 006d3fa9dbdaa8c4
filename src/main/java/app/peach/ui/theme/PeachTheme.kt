// The home screen's colours and text styles (app.peach.ui), in their plainest form.
package app.peach.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valtavo.peach.R

class PeachThemeColors(
    val connectIcon: Int, val cardBorder: Color, val live: Color, val pending: Color, val accent: Color,
    val primaryText: Color, val secondaryText: Color, val card: Color, val background: Color,
    val connected: Color, val disconnected: Color,
)

val peachTheme = PeachThemeColors(
    connectIcon = R.drawable.ic_power_off,
    cardBorder = Color(0xFF3A3640), live = Color(0xFF4CAF50), pending = Color(0xFF8E8896), accent = Color(0xFFF15A29),
    primaryText = Color(0xFFF4EFF4), secondaryText = Color(0xFFC9C4CF), card = Color(0xFF222027), background = Color(0xFF17151B),
    connected = Color(0xFF4CAF50), disconnected = Color(0xFFFFB4A6),
)

object PeachTypography {
    val title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    val label = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val body = TextStyle(fontSize = 14.sp)
    val caption = TextStyle(fontSize = 12.sp)
}
