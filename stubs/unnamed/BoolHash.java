// Stand-in for the Kotlin data-class hashCode step for a boolean (the same as
// BuilderFormatter.addBooleanToHash).
package unnamed;

public final class BoolHash {

    private BoolHash() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return BuilderFormatter.addBooleanToHash(hash, multiplier, value);
    }
}
