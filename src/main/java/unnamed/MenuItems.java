package unnamed;

/**
 * One row of the stream menu: icon, label and the action a tap runs.
 */
public final class MenuItems {

    private MenuItems() {
    }

    public static void menuItem(String label, ImageVector icon, String description, ValueSupplier onClick, Composer composer, int changed) {
        Widgets.listItem(label, null, onClick, composer).set("contentDescription", description).set("icon", icon.name);
    }
}
