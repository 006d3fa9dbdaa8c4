// Stand-in for the Shadowsocks tunnel service library: stopping a running tunnel by its id.
package tunnel;

public interface TunnelHandle {
    void stop(String tunnelId);
}
