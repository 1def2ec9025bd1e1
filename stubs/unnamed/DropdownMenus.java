// Stand-in for Material 3's DropdownMenu and DropdownMenuItem (with a check mark when checked).
package unnamed;

public final class DropdownMenus {

    private DropdownMenus() {
    }

    public static void menu(boolean expanded, ValueSupplier onDismiss, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float elevation, ActionFunction content,
            Composer composer, int changed) {
        if (expanded) {
            // Offset, shape, colours, elevation and scroll state are ignored; only the content and
            // onDismiss are recorded.
            composer.node("menu", () -> composer.content(1, content, MenuScope.INSTANCE, composer, 6)).set("onDismiss", onDismiss);
        }
    }

    public static void item(String text, boolean checked, ValueSupplier onClick, Composer composer) {
        composer.node("menuItem", null).set("text", text).set("checked", checked).set("onClick", onClick);
    }
}
