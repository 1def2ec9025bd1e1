// Stand-in for Compose UI's Constraints(...) factories, in ConstraintsUtils' packing.
package unnamed;

public final class ConstraintsFactory {

    private ConstraintsFactory() {
    }

    private static long part(int value) {
        return value == Integer.MAX_VALUE ? 0xFFFF : Math.min(value, 0xFFFE);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return part(minWidth) << 48 | part(maxWidth) << 32 | part(minHeight) << 16 | part(maxHeight);
    }

    public static long createConstraintsDefault(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
