package unnamed;

/**
 * A track's bandwidth measurement during a probe: phase 1 idle, 2 armed, 3 measuring, 4 done.
 * TransferStats is the same thing.
 */
public final class ProbeTiming {
    public final SldpStreamBuffer buffer;
    public long phase = 1;
    public long bytesReceived;
    public long firstTimestampMs;
    public long targetDurationMs;
    public long startNanos;
    public long endNanos;
    public long bufferLevelMs;
    /** The renderer's offset between the track's time and the play position. */
    public long latencyOffsetMs;

    public ProbeTiming(SldpStreamBuffer buffer) {
        this.buffer = buffer;
    }
}
