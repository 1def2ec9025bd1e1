// Stand-in for Media3's Util time conversions; the unset time (C.TIME_UNSET) and end of source stay as they are.
package unnamed;

public class Util {

    /** Kept for DisplayVsyncListener, which nothing creates: no handler. */
    public static android.os.Handler createHandler(android.os.Handler.Callback callback) {
        return null;
    }

    /** Kept for SeekMap, which nothing creates: no element is found. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return -1;
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
