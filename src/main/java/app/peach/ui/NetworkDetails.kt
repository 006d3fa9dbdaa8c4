/*
 * Holds ready-to-show values for the Network Details rows: protocol, status with its colour,
 * server, upload and download.
 */
package app.peach.ui

import androidx.compose.ui.graphics.Color

data class NetworkDetails(
    val protocol: String,
    val status: String,
    val statusColor: Color,
    val server: String,
    val upload: String,
    val download: String,
    val ip: String,
    val isConnected: Boolean,
    val isConnecting: Boolean
)
