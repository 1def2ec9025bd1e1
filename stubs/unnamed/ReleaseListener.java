// Stand-in for Media3's AudioSink listener told when an AudioTrack is released.
package unnamed;

public class ReleaseListener {
}
