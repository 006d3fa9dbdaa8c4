// The tunnel's connection state as VpnManager reports it, with the code the state mappers compare.
package vpn.service

enum class ConnectionState(val value: Int) {
    CONNECTED(2),
    DISCONNECTED(0),
    CONNECTING(1)
}
