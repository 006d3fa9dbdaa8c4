// The events a speed-test run emits (Ping, LiveDownload, DownloadDone, LiveUpload, UploadDone);
// SpeedTestEvent is the runner's name for the same type.
package speedtest

interface SpeedResult

typealias SpeedTestEvent = SpeedResult
