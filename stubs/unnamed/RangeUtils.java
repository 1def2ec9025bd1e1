// Stand-in for a shrinker-merged holder of statics; boxStore is the app's open store, clamp is
// Kotlin's coerceIn.
package unnamed;

import io.objectbox.BoxStore;

public class RangeUtils {
    public static BoxStore boxStore;

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
