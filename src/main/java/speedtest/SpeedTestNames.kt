// Other names the app's lambdas use for the speed test's types: the UI state and the test's details.
package speedtest

typealias SpeedTestUiState = app.speedtest.ui.SpeedTestState
typealias SpeedTestServer = app.speedtest.ui.SpeedTestDetails
