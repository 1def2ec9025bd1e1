// Stand-in for a shrinker-merged holder of statics; boxStore is the app's open store, clamp is
// Kotlin's coerceIn.
package unnamed;

import io.objectbox.BoxStore;

public class RangeUtils {
    public static BoxStore boxStore;

    public static IntRange of(int first, int last) {
        return new IntRange(first, last);
    }

    /** A Material 3 item composable that no job shows: it composes nothing. */
    public static void renderItem(ColorProvider modifier, boolean selected, ComposableFunction icon, ComposableFunction text,
                                  ContentFunction content, ValueSupplier onClick, Composer composer, int changed, int defaults) {
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
