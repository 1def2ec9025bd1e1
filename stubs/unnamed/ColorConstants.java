// Stand-in for Compose's Color constants (Color.Black as its packed 64-bit value).
package unnamed;

public final class ColorConstants {
    private ColorConstants() {
    }

    /** sRGB colours keep their ARGB in the high 32 bits. */
    public static final long black = 0xFF000000L << 32;
}
