// The name the state mappers give VpnManager's connection state.
package vpn.service

typealias ServiceState = ConnectionState
