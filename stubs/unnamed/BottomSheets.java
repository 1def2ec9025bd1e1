// Stand-in for Material 3's ModalBottomSheet and rememberModalBottomSheetState.
package unnamed;

/**
 * The sheet keeps only its dismiss action and content; Material 3 also applies its state, shape,
 * colors and gestures.
 */
public final class BottomSheets {

    private BottomSheets() {
    }

    public static SheetState rememberSheetState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.empty) {
            state = new SheetState();
            composer.updateRememberedValue(state);
        }
        return (SheetState) state;
    }

    public static void ModalSheet(ValueSupplier onDismiss, Object modifier, SheetState state, float maxWidth,
            boolean gesturesEnabled, Object shape, long containerColor, long contentColor, long scrimColor,
            Object dragHandle, Object insets, Object properties, ActionFunction content, Composer composer, int changed) {
        composer.node("sheet", () -> composer.content(1, content, MenuScope.INSTANCE, composer, 6))
                .set("onDismiss", onDismiss);
    }
}
