// Stand-in for a merged holder: Kotlin's string helpers (orEmpty, toIntOrNull with a fallback), an
// item composable no job shows (it composes nothing) and a value conversion that hands the value on.
package unnamed;

public final class ConverterUtils {

    private ConverterUtils() {
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String toText(String text) {
        return orEmpty(text);
    }

    /** The text as a decimal int, or the fallback when it is not one. */
    public static int parseInt(int fallback, String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static void render(int border, ItemModifier modifier, float size, int index, boolean intrinsic,
                              ComposableFunction properties, ItemCallback onFocus, ActionFunction content,
                              Composer composer, int changed) {
    }

    public static Object convert(Object value) {
        return value;
    }
}
