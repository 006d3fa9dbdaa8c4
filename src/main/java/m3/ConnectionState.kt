// The VPN connection state (app.peach.state.ConnectionState / VpnState) as the split-tunnel screen names it.
package m3

typealias ConnectionState = app.peach.state.ConnectionState
typealias VpnState = app.peach.state.VpnState
