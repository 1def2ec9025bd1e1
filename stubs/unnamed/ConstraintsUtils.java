// Stand-in for Compose UI's Constraints accessors, kept for FlexLayoutPolicy, which nothing creates:
// every bound reads 0.
package unnamed;

public final class ConstraintsUtils {

    private ConstraintsUtils() {
    }

    public static int minWidth(long constraints) {
        return 0;
    }

    public static int maxWidth(long constraints) {
        return 0;
    }

    public static int minHeight(long constraints) {
        return 0;
    }

    public static int maxHeight(long constraints) {
        return 0;
    }
}
