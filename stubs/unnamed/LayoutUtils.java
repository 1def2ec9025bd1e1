// Stand-in for a Compose UI initialisation hook; nothing needs initialising here.
package unnamed;

public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static void init() {
    }
}
