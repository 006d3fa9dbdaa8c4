/*
 * Holds one ConnectionState, and @JvmField exposes it as a plain field.
 */
package app.peach.state

data class VpnState(
    @JvmField val connectionState: ConnectionState,
)
