// The events a speed-test run emits: Ping, LiveDownload, DownloadDone, LiveUpload, UploadDone.
package speedtest

interface SpeedTestEvent
