package speedtest;

/** Tunable configuration for a single speed-test run. */
public final class SpeedConfig {
    /** Number of ping round-trips (median + jitter is taken from these). */
    public final int pingSamples;
    /** Continuous download streams. */
    public final int downloadStreams;
    /** Continuous upload streams. */
    public final int uploadStreams;
    /** Max length of one transfer phase. */
    public final long phaseMillis;
    /** Ramp-up time at the start of a phase. */
    public final long rampMillis;
    /** Byte cap for a transfer phase (400 MB). */
    public final long maxPhaseBytes;

    public SpeedConfig() {
        pingSamples = 8;
        downloadStreams = 4;
        uploadStreams = 3;
        phaseMillis = 8_000L;
        // 1.5 s of ramp-up inside the 8 s phase.
        rampMillis = 1_500L;
        // 400 × 1024 × 1024 = 419,430,400 bytes per phase.
        maxPhaseBytes = 400L * 1024L * 1024L;
    }

    /**
     * Equal only when all six fields match; keep in step with hashCode when adding fields.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpeedConfig)) return false;
        SpeedConfig speedConfig = (SpeedConfig) o;
        if (pingSamples != speedConfig.pingSamples) return false;
        if (downloadStreams != speedConfig.downloadStreams) return false;
        if (uploadStreams != speedConfig.uploadStreams) return false;
        if (phaseMillis != speedConfig.phaseMillis) return false;
        if (rampMillis != speedConfig.rampMillis) return false;
        return maxPhaseBytes == speedConfig.maxPhaseBytes;
    }

    @Override
    public final int hashCode() {
        // Folds each field in by multiplying by 31, so field order changes the hash.
        int result = Integer.hashCode(pingSamples) * 31;
        result = (result + Integer.hashCode(downloadStreams)) * 31;
        result = (result + Integer.hashCode(uploadStreams)) * 31;
        result = (result + Long.hashCode(phaseMillis)) * 31;
        result = (result + Long.hashCode(rampMillis)) * 31;
        return Long.hashCode(maxPhaseBytes) + result;
    }

    @Override
    public final String toString() {
        // The label reads "Config", not the class name, so log searches should use that.
        return "Config(pingSamples=" + pingSamples + ", downloadStreams=" + downloadStreams + ", uploadStreams="
                + uploadStreams + ", phaseMillis=" + phaseMillis + ", rampMillis=" + rampMillis + ", maxPhaseBytes="
                + maxPhaseBytes + ")";
    }
}
