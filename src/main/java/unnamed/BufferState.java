package unnamed;

/**
 * Whether a track is being received (PLAY) or not (STOP). TrackState, TrackAction, StreamMode and
 * vm4 are the same thing.
 */
public enum BufferState {
    PLAY,
    STOP
}
