// Stand-in for Kotlin's Int.toLong().
package unnamed;

public final class LongUtils {

    private LongUtils() {
    }

    public static long toLong(Integer value) {
        return value.longValue();
    }
}
