/*
 * A speed test result carrying the failure message.
 */
package app.speedtest.ui

data class Failed(val message: String) : SpeedTestResult
