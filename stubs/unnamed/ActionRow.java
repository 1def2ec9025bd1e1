// Stand-in for Material 3 row composables whose screens no job shows: they compose nothing.
package unnamed;

public final class ActionRow {

    private ActionRow() {
    }

    public static void content(ColorProvider modifier, ActionFunction content, Composer composer, int changed) {
    }

    public static void compact(ColorProvider modifier, ActionFunction content, Composer composer, int changed) {
    }
}
