// The tunnel service as the server pick reaches it after a stop: a command by tunnel id stops that tunnel.
package app.billing

import tunnel.TunnelHandle

class VpnServiceHolder(val service: TunnelHandle?)

fun TunnelHandle.sendCommand(tunnelId: String) = stop(tunnelId)
