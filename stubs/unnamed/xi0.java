// Stand-in for Compose UI's Constraints accessors under their short names, kept for VisibleItemsLambda,
// which nothing creates: unbounded, width 0.
package unnamed;

public final class xi0 {

    private xi0() {
    }

    public static boolean c(long constraints) {
        return false;
    }

    public static int g(long constraints) {
        return 0;
    }
}
