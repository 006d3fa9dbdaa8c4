/*
 * A speed test result with an id and a flag for showing a dialog.
 */
package app.speedtest.ui

data class Sent(val id: String, val showDialog: Boolean) : SpeedTestResult
