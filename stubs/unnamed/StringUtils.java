// Stand-in for the Kotlin string/enum helpers.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /** The 0-based ordinal of a 1-based scheme type (RTMP 0, SLDP 1, HTTP 2). */
    public static int typeIndex(int value) {
        return value - 1;
    }
}
