// Stand-in for Media3's VideoFrameReleaseControl type held by the video graph wrapper.
package unnamed;

public interface StreamSelector {
}
