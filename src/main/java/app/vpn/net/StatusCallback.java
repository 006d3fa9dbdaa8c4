// The status callback a VpnManager holds (kind 2): the connection to the bound tunnel service, which hands
// the manager its controller and registers it for state broadcasts.
package app.vpn.net;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.outline.vpn.VpnTunnelService;

import vpn.service.StateBroadcaster;
import vpn.service.VpnManager;

public final class StatusCallback implements ServiceConnection {
    public final int kind;
    public final VpnManager vpnManager;

    public StatusCallback(int kind, VpnManager vpnManager) {
        this.kind = kind;
        this.vpnManager = vpnManager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder instanceof VpnTunnelService.LocalBinder) {
            vpnManager.setController(((VpnTunnelService.LocalBinder) binder).getService());
            vpnManager.session = vpnManager.getController();
            if (!StateBroadcaster.INSTANCE.getListeners().contains(vpnManager)) {
                StateBroadcaster.INSTANCE.getListeners().add(vpnManager);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        vpnManager.setController(null);
        vpnManager.session = null;
        StateBroadcaster.INSTANCE.getListeners().remove(vpnManager);
    }
}
