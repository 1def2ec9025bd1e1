// Stand-in for a shrinker-merged holder of statics; boxStore is the app's open store.
package unnamed;

import io.objectbox.BoxStore;

public class RangeUtils {
    public static BoxStore boxStore;

    public static IntRange of(int first, int last) {
        return new IntRange(first, last);
    }
}
