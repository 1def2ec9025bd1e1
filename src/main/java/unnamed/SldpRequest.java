package unnamed;

/**
 * Play a saved stream by its id with the app's own player.
 */
public final class SldpRequest extends PlaybackRequest {

    public final long streamId;

    public SldpRequest(long streamId) {
        this.streamId = streamId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SldpRequest && ((SldpRequest) other).streamId == streamId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(streamId);
    }

    @Override
    public String toString() {
        return "SldpRequest(streamId=" + streamId + ")";
    }
}
