// Stand-in for Kotlin's enum ordinal lookups (WhenMappings): a 1-based code to its 0-based index.
package unnamed;

public final class Ordinals {
    private Ordinals() {
    }

    public static int of(int value) {
        return ResultCodes.classify(value);
    }
}
