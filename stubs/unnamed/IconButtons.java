// Stand-in for Material 3's IconButton: a clickable node around its icon content. As a clickable
// merges its content's semantics, the button carries its icon's description.
package unnamed;

public final class IconButtons {

    private IconButtons() {
    }

    public static void iconButton(int changed, ValueSupplier onClick, Object icon, Composer composer, Object modifier,
            Object colors, Object interactionSource, boolean defaults) {
        UiNode button = composer.node("iconButton", () -> composer.content(1, icon, composer, 6)).set("onClick", onClick);
        for (UiNode child : button.children) {
            button.set("contentDescription", child.get("contentDescription"));
        }
    }
}
