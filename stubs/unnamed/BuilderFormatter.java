// Stand-in for Kotlin's StringBuilder template helpers.
package unnamed;

public final class BuilderFormatter {
    private BuilderFormatter() {
    }

    public static StringBuilder of(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String format(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
