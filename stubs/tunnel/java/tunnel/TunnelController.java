// Stand-in for the Shadowsocks tunnel service library: the tunnel service's control interface.
package tunnel;

public interface TunnelController extends TunnelHandle {
    /** Starts the tunnel; null when it started, else the error. */
    TunnelError startTunnel(TunnelConfig config);

    boolean isConnected(String tunnelId);
}
