package unnamed;

/**
 * The header of the screen that VideoPlayerContent's variant 1 shows (not known, not reached).
 */
public final class PageHeader {

    private PageHeader() {
    }

    public static void show(int changed, Composer composer) {
        composer.node("header", null);
    }
}
