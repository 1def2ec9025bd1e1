// Stand-in for Media3's VideoFrameRenderControl: made from a source, the release control and a
// clock.
package unnamed;

public final class MediaPipeline {

    public final Object source;
    public final StreamSelector selector;
    public final PlaybackClock clock;

    public MediaPipeline(Object source, StreamSelector selector, PlaybackClock clock) {
        this.source = source;
        this.selector = selector;
        this.clock = clock;
    }
}
