// Stand-in for Compose UI's Constraints accessors. The stand-in packs min width, max width, min height
// and max height in 16 bits each (see ConstraintsFactory); 0xFFFF is Infinity.
package unnamed;

public final class ConstraintsUtils {

    private ConstraintsUtils() {
    }

    private static int part(long constraints, int index) {
        int value = (int) (constraints >>> (48 - 16 * index)) & 0xFFFF;
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }

    public static int minWidth(long constraints) {
        return part(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return part(constraints, 1);
    }

    public static int minHeight(long constraints) {
        return part(constraints, 2);
    }

    public static int maxHeight(long constraints) {
        return part(constraints, 3);
    }
}
