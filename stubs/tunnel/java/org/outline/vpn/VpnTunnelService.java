// Stand-in for the Shadowsocks tunnel service library: takes a config, reports connected while started, stops.
package org.outline.vpn;

import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import tunnel.TunnelConfig;
import tunnel.TunnelController;
import tunnel.TunnelError;

public class VpnTunnelService implements TunnelController {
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
