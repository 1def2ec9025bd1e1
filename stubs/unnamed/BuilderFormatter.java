// Stand-in for the Kotlin string-template helper that ends a StringBuilder with a value and suffix.
package unnamed;

public final class BuilderFormatter {
    private BuilderFormatter() {
    }

    public static String format(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder of(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
