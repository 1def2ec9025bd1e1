// Stand-in for the Kotlin data-class hashCode step for an int (the same as
// DelimitedStrings.addIntToHash).
package unnamed;

public final class IntHash {

    private IntHash() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return DelimitedStrings.addIntToHash(value, hash, multiplier);
    }
}
