/*
 * Reports an in-progress download rate as a SpeedTestEvent. Two events with the same liveMbps are
 * equal and hash alike, so repeated identical readings compare equal.
 */
package speedtest;

/** Download phase in progress; [liveMbps] is the current rate. */
public final class LiveDownload implements SpeedTestEvent {
    public final double liveMbps;

    public LiveDownload(double liveMbps) {
        this.liveMbps = liveMbps;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveDownload)) return false;
        LiveDownload liveDownload = (LiveDownload) o;
        return Double.compare(liveMbps, liveDownload.liveMbps) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(liveMbps);
    }

    @Override
    public final String toString() {
        // The printed label is Download, not the class name.
        return "Download(liveMbps=" + liveMbps + ")";
    }
}
