// Stand-in for Material 3's IconButton: a clickable node around its icon content.
package unnamed;

public final class IconButtons {

    private IconButtons() {
    }

    public static void iconButton(int changed, ValueSupplier onClick, Object icon, Composer composer, Object modifier,
            Object colors, Object interactionSource, boolean defaults) {
        composer.node("iconButton", () -> composer.content(1, icon, composer, 6)).set("onClick", onClick);
    }
}
