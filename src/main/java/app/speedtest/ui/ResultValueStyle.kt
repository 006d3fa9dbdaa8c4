package app.speedtest.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A speed-test result's value (app.peach.ui.ServerCardContent kind 1). */
val ResultValueStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
