// Stand-in for Material 3's TextButton: a button node whose text is its content's text. A clear
// bit 2 in the defaults mask means enabled is given; a disabled button takes no clicks.
package unnamed;

public final class TextButton {

    private TextButton() {
    }

    public static void textButton(ValueSupplier onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        UiNode button = composer.node("button", () -> composer.content(1, content, composer, 0));
        if (!button.children.isEmpty()) {
            button.set("text", button.children.get(0).text());
        }
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        button.set("enabled", isEnabled).set("onClick", isEnabled ? onClick : null);
    }
}
