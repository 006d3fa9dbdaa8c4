/*
 * Carries the final download rate as a SpeedTestEvent value object, whose equals, hashCode and
 * toString depend only on mbps.
 */
package speedtest;

/** Download phase finished. */
public final class DownloadDone implements SpeedTestEvent {
    public final double mbps;

    public DownloadDone(double mbps) {
        this.mbps = mbps;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadDone)) return false;
        DownloadDone downloadDone = (DownloadDone) o;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(mbps, downloadDone.mbps) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(mbps);
    }

    @Override
    public final String toString() {
        return "DownloadDone(mbps=" + mbps + ")";
    }
}
