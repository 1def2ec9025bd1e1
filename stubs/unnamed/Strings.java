// Stand-in for kotlin.text.repeat.
package unnamed;

public final class Strings {

    private Strings() {
    }

    public static String repeat(int count, String text) {
        return text.repeat(count);
    }
}
