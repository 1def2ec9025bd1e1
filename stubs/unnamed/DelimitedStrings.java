// Stand-in for the Kotlin data-class hashCode step for an int.
package unnamed;

public final class DelimitedStrings {
    private DelimitedStrings() {
    }

    public static int addIntToHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
