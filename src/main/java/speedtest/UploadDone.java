package speedtest;

/** Upload phase finished. */
public final class UploadDone implements SpeedTestEvent {
    public final double mbps;

    public UploadDone(double mbps) {
        this.mbps = mbps;
    }

    /**
     * Double.compare treats NaN as equal to itself, consistent with hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadDone)) return false;
        UploadDone uploadDone = (UploadDone) o;
        return Double.compare(mbps, uploadDone.mbps) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the same bit pattern that equals compares.
        return Double.hashCode(mbps);
    }

    @Override
    public final String toString() {
        return "UploadDone(mbps=" + mbps + ")";
    }
}
