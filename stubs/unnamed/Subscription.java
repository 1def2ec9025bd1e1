// Stand-in for Material 3's FloatingActionButton: a "fab" node with onClick and its content.
package unnamed;

public final class Subscription {

    private Subscription() {
    }

    public static void actionButton(ValueSupplier onClick, Object modifier, Object shape, long containerColor,
            long contentColor, Object elevation, Object content, Composer composer, int changed, int defaults) {
        composer.node("fab", () -> composer.content(1, content, composer, 0)).set("onClick", onClick);
    }
}
