// Stand-in for Compose's Color: a packed colour value, and the constants the code names (DEFAULT is
// black).
package unnamed;

public final class Color {

    public static final long DEFAULT = ColorConstants.black;

    public static final long UNSPECIFIED = 16L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
