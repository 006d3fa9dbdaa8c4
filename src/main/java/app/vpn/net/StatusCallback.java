// The status callback a VpnManager holds: its kind (2) and the manager it belongs to.
package app.vpn.net;

import vpn.service.VpnManager;

public final class StatusCallback {
    public final int kind;
    public final VpnManager vpnManager;

    public StatusCallback(int kind, VpnManager vpnManager) {
        this.kind = kind;
        this.vpnManager = vpnManager;
    }
}
