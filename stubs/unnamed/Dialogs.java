// Stand-in for Material 3's AlertDialog.
package unnamed;

public final class Dialogs {

    private Dialogs() {
    }

    public static void AlertDialog(ValueSupplier onDismiss, ActionFunction confirmButton, Object modifier,
            ActionFunction dismissButton, Object icon, Object title, ActionFunction text, Object shape,
            long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int changed1, int defaults) {
        // Icon, modifier, shape, colours and properties are ignored; only the four slots and
        // onDismiss are recorded.
        composer.node("dialog", () -> {
            composer.content(1, title, composer, 0);
            composer.content(2, text, composer, 0);
            composer.content(3, dismissButton, composer, 0);
            composer.content(4, confirmButton, composer, 0);
        }).set("onDismiss", onDismiss);
    }
}
