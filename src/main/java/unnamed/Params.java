package unnamed;

/**
 * Another name of PendingEvent.
 */
public class Params extends PendingEvent {
    public Params(int trackId, int offset, int durationMs) {
        super(trackId, offset, durationMs);
    }
}
