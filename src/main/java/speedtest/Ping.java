/*
 * Result event for the ping phase, holding latency and jitter. Both fields take part in equality,
 * hashing and the printed form.
 */
package speedtest;

/** Median ping (ms) from the probe samples; [jitterMs] = mean successive-sample delta. */
public final class Ping implements SpeedTestEvent {
    public final double pingMs;
    public final double jitterMs;

    public Ping(double pingMs, double jitterMs) {
        this.pingMs = pingMs;
        this.jitterMs = jitterMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ping)) return false;
        Ping ping = (Ping) o;
        return Double.compare(pingMs, ping.pingMs) == 0 && Double.compare(jitterMs, ping.jitterMs) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as the pingMs hash times 31 plus the jitterMs hash, so swapping
        // the two values usually changes the hash.
        return Double.hashCode(pingMs) * 31 + Double.hashCode(jitterMs);
    }

    @Override
    public final String toString() {
        return "Ping(pingMs=" + pingMs + ", jitterMs=" + jitterMs + ")";
    }
}
