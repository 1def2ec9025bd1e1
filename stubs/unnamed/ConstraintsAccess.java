// Stand-in for Compose UI's Constraints accessors, kept for VisibleItemsLambda,
// which nothing creates: unbounded, width 0.
package unnamed;

public final class ConstraintsAccess {

    private ConstraintsAccess() {
    }

    public static boolean hasBoundedWidth(long constraints) {
        return false;
    }

    public static int getMaxWidth(long constraints) {
        return 0;
    }
}
