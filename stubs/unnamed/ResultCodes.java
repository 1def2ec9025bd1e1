// Stand-in for the Kotlin data-class toString helpers.
package unnamed;

public final class ResultCodes {
    private ResultCodes() {
    }

    /** A when-mode that does not apply: 0, no mode given. */
    public static boolean isInactive(int mode) {
        return mode == 0;
    }

    public static void appendPairs(StringBuilder builder, String key1, String value1, String key2, String value2) {
        builder.append(key1).append(value1).append(key2).append(value2);
    }

    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }


    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static int toIndex(int value) {
        return value - 1;
    }

    public static int resolveMode(int value) {
        return value - 1;
    }

    /** The Kotlin data-class hashCode step for a float. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int classify(int value) {
        return value - 1;
    }
}
