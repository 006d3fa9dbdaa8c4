/*
 * Upload counterpart of the live download event: a SpeedTestEvent holding the current upload rate,
 * compared and hashed by liveMbps alone.
 */
package speedtest;

/** Upload phase in progress. */
public final class LiveUpload implements SpeedTestEvent {
    public final double liveMbps;

    public LiveUpload(double liveMbps) {
        this.liveMbps = liveMbps;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveUpload)) return false;
        LiveUpload liveUpload = (LiveUpload) o;
        // Comparing through Double.compare makes two NaN readings equal to each other.
        return Double.compare(liveMbps, liveUpload.liveMbps) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(liveMbps);
    }

    @Override
    public final String toString() {
        return "Upload(liveMbps=" + liveMbps + ")";
    }
}
