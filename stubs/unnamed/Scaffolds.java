// Stand-in for Material 3's Scaffold.
package unnamed;

public final class Scaffolds {

    private Scaffolds() {
    }

    public static void Scaffold(Object modifier, ActionFunction topBar, ActionFunction bottomBar, Object snackbarHost,
            ActionFunction floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Object insets, ActionFunction content, Composer composer, int changed, int defaults) {
        composer.node("scaffold", () -> {
            composer.content(1, topBar, composer, 0);
            composer.content(2, content, InnerPadding.ZERO, composer, 0);
            composer.content(3, floatingActionButton, composer, 0);
            composer.content(4, bottomBar, composer, 0);
        });
    }
}
