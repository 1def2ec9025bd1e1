// Stand-in for a shrinker-merged holder of statics; boxStore is the app's open store.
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
}
