// Stand-in for Material 3 action composables whose screens no job shows: they compose nothing.
package unnamed;

public final class ActionContent {

    private ActionContent() {
    }

    public static void show(ActionFunction action, String text, ColorProvider modifier, long color, Composer composer, int changed, int defaults) {
    }

    public static void primary(ColorProvider modifier, ActionFunction content, Composer composer, int changed) {
    }

    public static void secondary(ColorProvider modifier, ActionFunction content, Composer composer, int changed) {
    }
}
