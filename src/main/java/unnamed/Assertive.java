/*
 * Gives every instance the same identity: any Assertive equals any other, all share hash code 1,
 * and toString returns a fixed label.
 */
package unnamed;

public final class Assertive {

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Assertive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "Assertive";
    }
}
