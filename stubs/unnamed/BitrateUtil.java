// Stand-in for Media3's Util.scaleLargeValue bitrate step: bits per second of a byte count over a duration.
package unnamed;

public final class BitrateUtil {
    private BitrateUtil() {
    }

    public static int computeBitrate(long bytes, long durationUs) {
        return (int) (bytes * 8L * 1000000L / durationUs);
    }
}
