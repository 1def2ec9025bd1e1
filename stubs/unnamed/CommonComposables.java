// Stand-in for Material 3's HorizontalDivider, and the add icon a FloatingActionButton shows.
package unnamed;

public final class CommonComposables {

    /** The content of the subscription list's action button: an add icon. */
    public static final ActionFunction ACTION_CONTENT = new ActionFunction(-1, (ComposableFunction) (composer, changed) -> {
        ((Composer) composer).node("icon", null).set("contentDescription", "Add");
        return Unit.INSTANCE;
    }, false);

    private CommonComposables() {
    }

    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.node("divider", null);
    }
}
