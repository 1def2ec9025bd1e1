// Stand-in for Media3's VideoFrameRenderControl: made from a source, the release control and a
// clock.
package unnamed;

public final class MediaPipeline {

    public MediaPipeline(Object source, StreamSelector selector, PlaybackClock clock) {
    }
}
