// Stand-in for Material 3's Surface.
package unnamed;

public final class UiWidgets {

    private UiWidgets() {
    }

    public static void displayScaledBox(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, ActionFunction content, Composer composer, int changed, int defaults) {
        // Shape, colours and elevations are ignored, unlike Material 3's Surface.
        composer.node("surface", () -> composer.content(1, content, composer, 6));
    }
}
