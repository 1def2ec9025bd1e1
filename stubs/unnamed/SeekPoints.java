// Stand-in for Media3's SeekMap.SeekPoints.
package unnamed;

public final class SeekPoints {
    public SeekPoints(SeekPoint first, SeekPoint second) {
    }
}
