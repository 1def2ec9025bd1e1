// Stand-in for androidx.core's WindowInsetsCompat.Type.indexOf: the slot of a single type bit.
package unnamed;

public final class InsetsTypes {

    private InsetsTypes() {
    }

    public static int indexOf(int type) {
        if (Integer.bitCount(type) != 1 || type > 512) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
        return Integer.numberOfTrailingZeros(type);
    }
}
