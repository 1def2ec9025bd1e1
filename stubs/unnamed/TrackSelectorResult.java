// Stand-in for Media3's TrackSelectorResult as the playback state holds it.
package unnamed;

public final class TrackSelectorResult {
}
