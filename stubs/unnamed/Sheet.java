// Stand-in for Material 3's TopAppBar: a "topBar" node with its title, navigation icon and actions.
package unnamed;

public final class Sheet {

    private Sheet() {
    }

    public static void show(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        composer.node("topBar", () -> {
            composer.content(1, title, composer, 0);
            composer.content(2, navigationIcon, composer, 0);
            composer.content(3, actions, Scope.INSTANCE, composer, 0);
        });
    }
}
