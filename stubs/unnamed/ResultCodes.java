// Stand-in for the Kotlin enum-ordinal helpers (WhenMappings): a 1-based state value becomes its
// 0-based ordinal.
package unnamed;

public final class ResultCodes {
    private ResultCodes() {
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

    public static int classify(int value) {
        return value - 1;
    }
}
