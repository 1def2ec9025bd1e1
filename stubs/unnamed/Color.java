// Stand-in for Compose's Color (its packed value is not kept), and the constants the code names
// (DEFAULT is black).
package unnamed;

public final class Color {

    public static final long DEFAULT = ColorConstants.black;

    public static final long UNSPECIFIED = 16L;

    public Color(long value) {
    }

    /** Color.copy(alpha =): the same sRGB colour, whose ARGB is in the high 32 bits, with the given alpha. */
    public static long copy(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 56) | (color & 0x00FFFFFFFFFFFFFFL);
    }
}
