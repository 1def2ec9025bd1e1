// Stand-in for Kotlin's CharSequence helpers.
package unnamed;

public final class StringExtensions {

    private StringExtensions() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** indexOf with Kotlin's default-argument mask; only the case-sensitive search is used. */
    public static int indexOf(String text, String part, int from, boolean ignoreCase, int defaults) {
        return ignoreCase ? text.toLowerCase().indexOf(part.toLowerCase(), from) : text.indexOf(part, from);
    }
}
