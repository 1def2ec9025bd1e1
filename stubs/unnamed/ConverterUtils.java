// Stand-in for a merged holder of Compose helpers: an item composable no job shows (it composes
// nothing) and a value conversion that hands the value on.
package unnamed;

public final class ConverterUtils {

    private ConverterUtils() {
    }

    public static void render(int border, ItemModifier modifier, float size, int index, boolean intrinsic,
                              ComposableFunction properties, ItemCallback onFocus, ActionFunction content,
                              Composer composer, int changed) {
    }

    public static Object convert(Object value) {
        return value;
    }
}
