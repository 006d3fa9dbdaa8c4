// The OpenConnect service's log lines (DeferredTask kind 3 appends, keeping the last 512).
package log;

import java.util.ArrayList;

import app.vpn.net.LogEntry;

public final class LogBuffer {
    public final ArrayList<LogEntry> entries = new ArrayList<>();
}
