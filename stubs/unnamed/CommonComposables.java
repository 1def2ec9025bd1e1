// Stand-in for Material 3's HorizontalDivider.
package unnamed;

public final class CommonComposables {

    private CommonComposables() {
    }

    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.node("divider", null);
    }
}
