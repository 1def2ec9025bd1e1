// Stand-in for Material 3's FloatingActionButton under this name, kept for SheetContent, which nothing
// creates: it shows nothing.
package unnamed;

public final class Subscription {

    private Subscription() {
    }

    public static void actionButton(ValueSupplier onClick, Object modifier, Object shape, long containerColor,
            long contentColor, Object elevation, Object content, Composer composer, int changed, int defaults) {
    }
}
