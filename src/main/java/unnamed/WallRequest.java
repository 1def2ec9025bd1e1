package unnamed;

/**
 * Play a saved wall by its id: its streams side by side.
 */
public final class WallRequest extends PlaybackRequest {

    public final long wallId;

    public WallRequest(long wallId) {
        this.wallId = wallId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WallRequest && ((WallRequest) other).wallId == wallId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(wallId);
    }

    @Override
    public String toString() {
        return "WallRequest(wallId=" + wallId + ")";
    }
}
