// Stand-in for a Material 3 panel composable whose screen no job shows: it composes nothing.
package unnamed;

public final class ActionPanel {

    private ActionPanel() {
    }

    public static void content(ColorProvider modifier, ActionFunction content, Composer composer, int changed) {
    }
}
