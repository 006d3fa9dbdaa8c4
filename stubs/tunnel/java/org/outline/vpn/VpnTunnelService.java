// Stand-in for the Shadowsocks tunnel service library: takes a config, reports connected while started, stops.
package org.outline.vpn;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import tunnel.TunnelConfig;
import tunnel.TunnelController;
import tunnel.TunnelError;

public class VpnTunnelService extends Service implements TunnelController {
    /** What a bound client gets: the running service, as its tunnel controller. */
    public final class LocalBinder extends Binder {
        public TunnelController getService() {
            return VpnTunnelService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /** The library's logger. */
    public static final Logger k = Logger.getLogger(VpnTunnelService.class.getName());

    private String activeTunnelId;

    @Override
    public synchronized TunnelError startTunnel(TunnelConfig config) {
        try {
            if (config == null || config.id == null || config.config == null
                    || new JSONObject(config.config).optString("server").isEmpty()) {
                return new TunnelError("ERR_ILLEGAL_CONFIG");
            }
        } catch (JSONException e) {
            return new TunnelError("ERR_ILLEGAL_CONFIG");
        }
        // One tunnel at a time: a new start replaces the running one.
        activeTunnelId = config.id;
        k.fine("Tunnel started: " + config.id);
        return null;
    }

    @Override
    public synchronized boolean isConnected(String tunnelId) {
        return tunnelId != null && tunnelId.equals(activeTunnelId);
    }

    @Override
    public synchronized void stop(String tunnelId) {
        if (tunnelId != null && tunnelId.equals(activeTunnelId)) {
            activeTunnelId = null;
            k.fine("Tunnel stopped: " + tunnelId);
        }
    }
}
