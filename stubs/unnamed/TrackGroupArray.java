// Stand-in for Media3's TrackGroupArray as the playback state holds it; EMPTY has no groups.
package unnamed;

public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    private TrackGroupArray() {
    }
}
