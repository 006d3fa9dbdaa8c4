// The tunnel's connection state as VpnManager reports it.
package vpn.service

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED
}
