// Stand-in for Compose foundation's Spacer (layout is not modelled).
package unnamed;

public final class DividerHelper {

    private DividerHelper() {
    }

    public static void spacer(Composer composer, ColorProvider modifier) {
    }
}
