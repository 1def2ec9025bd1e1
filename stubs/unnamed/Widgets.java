// Stand-in for the Material 3 widgets the app's own screens call (Text, TextButton, ListItem,
// TopAppBar, FloatingActionButton, LazyColumn, Checkbox), with their defaults applied.
package unnamed;

public final class Widgets {

    private Widgets() {
    }

    public static UiNode text(String text, Composer composer) {
        return composer.node("text", null).set("text", text);
    }

    public static UiNode button(String label, ValueSupplier onClick, Composer composer) {
        return composer.node("button", null).set("text", label).set("onClick", onClick);
    }

    /** A clickable row that shows a headline and a supporting line. */
    public static UiNode listItem(String headline, String supporting, ValueSupplier onClick, Composer composer) {
        return composer.node("item", null).set("text", headline).set("supporting", supporting).set("onClick", onClick);
    }

    /** A checkbox with its label beside it; a tap hands the new checked value to onCheckedChange. */
    public static UiNode checkbox(String label, boolean checked, ValueTransform onCheckedChange, Composer composer) {
        return composer.node("checkbox", null).set("text", label).set("value", checked).set("onValueChange", onCheckedChange);
    }

    public static void topBar(String title, Runnable actions, Composer composer) {
        composer.node("topBar", actions).set("text", title);
    }

    public static void column(float bottomPadding, Runnable content, Composer composer) {
        composer.node("list", content).set("bottomPadding", bottomPadding);
    }
}
