// Stand-in for Media3's SeekPoint.
package unnamed;

public final class SeekPoint {
    public SeekPoint(long timeUs, long position) {
    }
}
