// Stand-in for Material 3's TopAppBar, kept for SheetContent, which nothing creates: it shows nothing.
package unnamed;

public final class Sheet {

    private Sheet() {
    }

    public static void show(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
    }
}
