/*
 * Playback component callbacks in which only onStreamEvent and stopInternal must be implemented.
 * release and pause both default to stopInternal, isBuffering defaults to false and
 * onSeekCompleted does nothing.
 */
package unnamed;

public interface PlaybackListener extends PlaybackComponent {
    default long getDefaultPositionUs() {
        int marker = TimeDefaults.marker;
        return TimeDefaults.positionUs;
    }

    void onStreamEvent(PlaybackStream stream, StreamEventInfo info, long positionUs);

    @Override
    default void release() {
        stopInternal();
    }

    void stopInternal();

    default void pause() {
        stopInternal();
    }

    default boolean isBuffering() {
        return false;
    }

    default void onSeekCompleted() {
    }
}
