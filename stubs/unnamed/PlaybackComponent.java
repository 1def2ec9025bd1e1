// Stand-in for a releasable playback part.
package unnamed;

public interface PlaybackComponent {
    void release();
}
