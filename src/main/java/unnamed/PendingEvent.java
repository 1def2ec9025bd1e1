package unnamed;

/**
 * One track request queued for a connection: the track, the offset to start from and, for a
 * timed probe, how long to receive it (0 = until cancelled). Params and TrackSelection are the
 * same thing.
 */
public class PendingEvent {
    public final int trackId;
    public final int offset;
    public final int durationMs;

    public PendingEvent(int trackId, int offset, int durationMs) {
        this.trackId = trackId;
        this.offset = offset;
        this.durationMs = durationMs;
    }
}
