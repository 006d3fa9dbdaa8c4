// What sending a speed-test report came to: Sent (the report's id) or Failed (the message).
package app.speedtest.ui

sealed interface SpeedTestResult
