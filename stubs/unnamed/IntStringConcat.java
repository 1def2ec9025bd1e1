// Stand-in for Kotlin's string concatenation of a prefix and an int.
package unnamed;

public final class IntStringConcat {
    private IntStringConcat() {
    }

    public static String concat(int value, String prefix) {
        return DelimitedStrings.concat(value, prefix);
    }
}
