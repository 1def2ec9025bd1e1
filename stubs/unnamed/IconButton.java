// Stand-in for Material 3's IconButton: a clickable node around its icon, described as the icon is.
package unnamed;

public final class IconButton {

    private IconButton() {
    }

    public static void iconButton(int changed, ValueSupplier onClick, Object content, Composer composer, Object modifier,
            Object colors, Object interactionSource, boolean enabled) {
        UiNode button = composer.node("iconButton", () -> composer.content(1, content, composer, 0));
        if (!button.children.isEmpty()) {
            button.set("contentDescription", button.children.get(0).get("contentDescription"));
        }
        button.set("onClick", onClick);
    }
}
