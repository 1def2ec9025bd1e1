package unnamed;

/**
 * Marker type that adds no members to SyncCallbacks.
 */
public interface FrameSyncCallbacks extends SyncCallbacks {
}
