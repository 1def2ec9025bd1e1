/*
 * Sorts VideoTrackOption entries by width, narrowest first; only kind 10 is accepted, and any
 * other kind fails at construction.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders the quality menu's options (kind 10): narrowest first.
 */
public final class IndexedComparator implements Comparator<Object> {

    public final int kind;

    public IndexedComparator(int kind) {
        if (kind != 10) {
            throw new IllegalArgumentException("Not a comparator: kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Integer.compare cannot overflow, unlike subtracting the widths; equal widths compare as
        // 0.
        return Integer.compare(((VideoTrackOption) first).width, ((VideoTrackOption) second).width);
    }
}
