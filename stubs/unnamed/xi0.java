// Stand-in for Compose UI's Constraints accessors under their short names.
package unnamed;

public final class xi0 {

    private xi0() {
    }

    /** Whether the width is bounded. */
    public static boolean c(long constraints) {
        return ConstraintsUtils.maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static int g(long constraints) {
        return ConstraintsUtils.maxWidth(constraints);
    }
}
