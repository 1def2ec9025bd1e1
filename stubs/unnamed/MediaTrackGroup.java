// Stand-in for Media3's TrackGroup as a track list keys overrides by it.
package unnamed;

public final class MediaTrackGroup {
}
