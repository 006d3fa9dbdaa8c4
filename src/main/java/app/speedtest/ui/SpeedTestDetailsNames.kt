// SpeedTestDetails under the argument names ConnectionStateAction builds it with.
package app.speedtest.ui

fun SpeedTestDetails(
    vpnConnected: Boolean,
    location: String?,
    server: String?,
    protocol: String,
    enabled: Boolean,
    device: String,
    platformVersion: String,
) = SpeedTestDetails(
    vpnConnected = vpnConnected, location = location, serverName = server, protocol = protocol,
    throughTunnel = enabled, deviceModel = device, osVersion = platformVersion,
)
