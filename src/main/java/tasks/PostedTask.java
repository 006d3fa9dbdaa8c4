// A task posted to the OpenConnect service's main thread; kind 3 tells the status listeners that the stats changed.
package tasks;

import com.valtavo.peach.service.OpenVpnService;

public final class PostedTask implements Runnable {
    public final int kind;
    public final OpenVpnService service;

    public PostedTask(int kind, OpenVpnService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void run() {
        if (kind == 3) {
            service.broadcastStatus();
        }
    }
}
