// Stand-in for a library style value (Material 3's indicator here; type only).
package unnamed;

public class FormatFactory {

    /** A text style copied with a new colour (type only here). */
    public static FormatFactory copyWithColor(Object style, long color, long fontSize, long letterSpacing,
            int fontWeight, long background, int mask) {
        return new FormatFactory();
    }
}
