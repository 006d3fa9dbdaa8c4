// The VPN connection state (app.peach.state.ConnectionState / VpnState) under obfuscated names; q0.a is the state.
package m3

typealias X_2 = app.peach.state.ConnectionState
typealias q0 = app.peach.state.VpnState

val q0.a: X_2 get() = connectionState
