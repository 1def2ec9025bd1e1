/*
 * Holds two lists and prints the primary entries joined by ", " followed by the secondary ones
 * joined by ";" in parentheses.
 */
package unnamed;

import java.util.List;

public final class TrackGroups {
    public final List primary;
    public final List secondary;

    public TrackGroups(List primary, List secondary) {
        // getClass throws NullPointerException if either list is null, so construction fails
        // rather than storing null.
        primary.getClass();
        secondary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(CollectionsKt.join(primary, ", ", null, null, null, 62));

        sb.append('(');
        // Example: primary [a, b] and secondary [c, d] print as "a, b(c;d)".
        sb.append(CollectionsKt.join(secondary, ";", null, null, null, 62));
        sb.append(')');

        return sb.toString();
    }
}
