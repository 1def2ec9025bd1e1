// Stand-in for the Kotlin string/enum helpers (kotlin.text trim and indexOf).
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /** The 0-based ordinal of a 1-based scheme type (RTMP 0, SLDP 1, HTTP 2). */
    public static int typeIndex(int value) {
        return value - 1;
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    /** indexOf(char) from a start index, with Kotlin's default-argument mask. */
    public static int indexOfChar(String text, char c, int start, int defaults) {
        return text.indexOf(c, (defaults & 2) != 0 ? 0 : start);
    }

    public static int lastIndexOfChar(String text, char c) {
        return text.lastIndexOf(c);
    }


    public static boolean isBlank(String text) {
        return text.isBlank();
    }
}
