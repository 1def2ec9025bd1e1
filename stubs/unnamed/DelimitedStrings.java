// Stand-in for the Kotlin string-template helpers (StringBuilder concatenation).
package unnamed;

public final class DelimitedStrings {
    private DelimitedStrings() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendWrapped(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
