// What the keep-alive alarm reports to: whether a probe is running; each change refreshes the service's status.
package app.vpn.net;

import com.valtavo.peach.service.OpenVpnService;

public final class KeepAliveMonitor {
    public final OpenVpnService service;
    public boolean checking;

    public KeepAliveMonitor(OpenVpnService service) {
        this.service = service;
    }

    public void refresh() {
        service.log(checking ? "KeepAlive: probing" : "KeepAlive: probe done");
    }
}
