package unnamed;

/**
 * The top bar's Save button (topBar in the wizard, editTopBar in the editor); content is its label.
 * It takes no taps while the discard dialog is up.
 */
public final class ToolbarComponents {

    private ToolbarComponents() {
    }

    public static void topBar(ValueSupplier onClick, ModifierChain modifier, boolean dialogShown, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        TextButton.textButton(onClick, modifier, !dialogShown, shape, colors, elevation, content, composer, changed, defaults);
    }

    public static void editTopBar(ValueSupplier onClick, ModifierChain modifier, boolean dialogShown, Object shape, Object colors,
            Object elevation, Object content, Composer composer, int changed, int defaults) {
        TextButton.textButton(onClick, modifier, !dialogShown, shape, colors, elevation, content, composer, changed, defaults);
    }
}
