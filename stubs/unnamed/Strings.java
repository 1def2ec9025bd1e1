// Stand-in for kotlin.text.repeat and isBlank.
package unnamed;

public final class Strings {

    private Strings() {
    }

    public static String repeat(int count, String text) {
        return text.repeat(count);
    }

    /**
     * Unlike Kotlin's isBlank, a no-break space is not blank here.
     */
    public static boolean isBlank(String text) {
        return text.isBlank();
    }
}
