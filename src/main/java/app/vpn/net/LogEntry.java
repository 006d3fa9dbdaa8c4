// One line of the OpenConnect service's log.
package app.vpn.net;

public final class LogEntry {
    public long timestamp;
    public String message;
}
