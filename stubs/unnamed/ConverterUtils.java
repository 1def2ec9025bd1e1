// Stand-in for Kotlin's string helpers: orEmpty and toIntOrNull with a fallback.
package unnamed;

public final class ConverterUtils {

    private ConverterUtils() {
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The text as a decimal int, or the fallback when it is not one. */
    public static int parseInt(int fallback, String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
