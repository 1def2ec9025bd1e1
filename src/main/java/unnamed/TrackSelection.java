/*
 * A PendingEvent under another type name; the constructor passes all three values through
 * unchanged.
 */
package unnamed;

/**
 * Another name of PendingEvent.
 */
public class TrackSelection extends PendingEvent {
    public TrackSelection(int trackId, int offset, int durationMs) {
        super(trackId, offset, durationMs);
    }
}
